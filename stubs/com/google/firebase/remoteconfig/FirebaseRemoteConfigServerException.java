// Stand-in for firebase-config's FirebaseRemoteConfigServerException: the config server answered with an error status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, Code code) {
        super(message + " (HTTP " + httpStatusCode + ")", code);
    }
}
