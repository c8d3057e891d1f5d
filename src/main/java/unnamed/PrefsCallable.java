/*
 * Creates a new SubscriptionManager on each call from the metadata, the process-wide
 * AppIdPrefsStore, a new RpcClient over the app, messaging and installations handles, the context
 * and the executor. Only the store is shared between calls; it is rebuilt with a fresh PrefsQueue
 * when the previous one is gone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PrefsCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final MessagingMetadata metadata;
    public final AppHandle app;
    public final FirebaseMessaging messaging;
    public final InstallationsHandle installations;

    public PrefsCallable(Context context, ScheduledThreadPoolExecutor executor, MessagingMetadata metadata,
            AppHandle app, FirebaseMessaging messaging, InstallationsHandle installations) {
        this.context = context;
        this.executor = executor;
        this.metadata = metadata;
        this.app = app;
        this.messaging = messaging;
        this.installations = installations;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        MessagingMetadata metadata = this.metadata;
        AppHandle app = this.app;
        FirebaseMessaging messaging = this.messaging;
        InstallationsHandle installations = this.installations;
        AppIdPrefsStore store;
        // one shared store per process, kept through a weak reference
        synchronized (AppIdPrefsStore.class) {
            Reference instanceRef = AppIdPrefsStore.instanceRef;
            if (instanceRef != null) {
                // get returns null once the store has been garbage collected, which sends the call
                // down the creation path below.
                store = (AppIdPrefsStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE, opening the preference file for this app only.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new AppIdPrefsStore(sharedPreferences, executor);
                // The queue is set while holding the store's monitor, and the reference is
                // published only afterwards, so a store found through instanceRef already has its
                // queue.
                synchronized (store) {
                    store.queue = PrefsQueue.create(sharedPreferences, executor);
                }
                AppIdPrefsStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new SubscriptionManager(metadata, store, new RpcClient(app, messaging, installations), context, executor);
    }
}
