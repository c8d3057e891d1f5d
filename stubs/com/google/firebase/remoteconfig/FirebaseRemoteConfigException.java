// Stand-in for firebase-config's FirebaseRemoteConfigException: a failed remote config call, with its kind.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        CONFIG_UPDATE_STREAM_ERROR
    }
}
