// Plain stand-in for firebase-config's ConfigFetchHandler: fetching needs Firebase's config server, which is not here, so every fetch fails.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Map;

public class ConfigFetchHandler {
    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadataClient) {
        this.metadataClient = metadataClient;
    }

    public Task<Object> fetchIfCacheExpired(Task<?> cachedContainerTask, long minimumFetchIntervalInSeconds, Map<String, String> customHeaders) {
        return Tasks.forException(new FirebaseRemoteConfigException("No Firebase config server is reachable", null));
    }
}
