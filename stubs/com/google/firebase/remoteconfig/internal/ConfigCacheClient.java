// Stand-in for firebase-config's ConfigCacheClient: a config container in memory over its storage file.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public final ConfigStorageClient storage;
    public Task<ConfigContainer> cachedContainerTask;

    public ConfigCacheClient(ConfigStorageClient storage) {
        this.storage = storage;
    }
}
