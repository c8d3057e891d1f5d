package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public class RemoteConfigSetup {
    public final com.google.firebase.remoteconfig.internal.d fetchHandler;
    public final ScheduledExecutorService frcBackgroundExecutor;
    public final zy3 installations;
    /**
     * The field initializer runs before the constructor body, so this set is already non-null when
     * it is passed to the fetch handler.
     */
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public RemoteConfigSetup(ty3 app, zy3 installations, com.google.firebase.remoteconfig.internal.c fetcher, ob2 storage, Context context, String namespace, com.google.firebase.remoteconfig.internal.e metadata, ScheduledExecutorService executor) {
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.d(app, installations, fetcher, storage, context, namespace, this.listeners, metadata, executor);
        this.installations = installations;
        this.frcBackgroundExecutor = executor;
    }
}
