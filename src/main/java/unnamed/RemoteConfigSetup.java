/*
 * Builds a Firebase Remote Config realtime HTTP client at construction and keeps the installations
 * API and the background executor next to it. Despite its name, fetchHandler holds that
 * ConfigRealtimeHttpClient, while the ConfigFetchHandler argument is only passed into it.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public class RemoteConfigSetup {
    public final ConfigRealtimeHttpClient fetchHandler;
    public final ScheduledExecutorService frcBackgroundExecutor;
    public final FirebaseInstallationsApi installations;
    /**
     * Field initializers run before the constructor body, so this insertion-ordered set already
     * exists when the constructor hands it to the client.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public RemoteConfigSetup(FirebaseApp app, FirebaseInstallationsApi installations, ConfigFetchHandler fetcher, ConfigCacheClient storage, Context context, String namespace, ConfigMetadataClient metadata, ScheduledExecutorService executor) {
        this.fetchHandler = new ConfigRealtimeHttpClient(app, installations, fetcher, storage, context, namespace, this.listeners, metadata, executor);
        this.installations = installations;
        this.frcBackgroundExecutor = executor;
    }
}
