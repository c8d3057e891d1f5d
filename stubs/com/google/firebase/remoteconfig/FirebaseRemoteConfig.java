// Stand-in for firebase-config's FirebaseRemoteConfig: the app's config values and the metadata client that its settings are written to.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final ConfigMetadataClient metadata;

    public FirebaseRemoteConfig(ConfigMetadataClient metadata) {
        this.metadata = metadata;
    }

    /** The config of the default Firebase app; throws IllegalStateException while that app is not initialized. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            instance = new FirebaseRemoteConfig(new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)));
        }
        return instance;
    }

    /**
     * A key's value is what a fetch activated, else its default. No config server is here, and the
     * app sets no defaults, so every key has the empty static value.
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue("");
    }
}
