// Stand-in for firebase-config's FirebaseRemoteConfig: holds the metadata client that its settings are written to.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {
    public final ConfigMetadataClient metadata;

    public FirebaseRemoteConfig(ConfigMetadataClient metadata) {
        this.metadata = metadata;
    }
}
