/*
 * Decides whether a global heartbeat is due and schedules heartbeat work on an executor. Its
 * storage is created lazily from the context and name on first use. getHeartbeatResult checks and
 * records the global heartbeat under the storage lock. getHeartbeatsTask and flushHeartbeats
 * submit a HeartbeatTask only while the user is unlocked.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.Lazy;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatResultProvider {

    public final Lazy storageProvider;

    public final Context context;

    public final Set<HeartbeatInfo> consumers;

    public final Executor executor;

    public final Provider<UserAgent> userAgentProvider;

    public HeartbeatController(Context context, String name, Set<HeartbeatInfo> consumers, Provider<UserAgent> userAgentProvider, Executor executor) {
        // The storage supplier runs only on the first get, so building the controller does no
        // storage work.
        Lazy lazy = new Lazy<>(new StorageSupplier(1, context, name));
        this.storageProvider = lazy;
        this.consumers = consumers;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final synchronized HeartbeatResultProvider.Result getHeartbeatResult() {
        boolean shouldSend;
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatInfoStorage storage = (HeartbeatInfoStorage) this.storageProvider.get();
        // The check uses the time taken on entry, while the update below reads the clock again.
        synchronized (storage) {
            shouldSend = storage.shouldSendHeartbeat(HeartbeatInfoStorage.GLOBAL, currentTimeMillis);
        }
        if (shouldSend) {
            // Stores the time of this global heartbeat.
            synchronized (storage) {
                String date = HeartbeatInfoStorage.formatDate(System.currentTimeMillis());
                storage.store.update(new StorageAction(10, date, storage));
            }
            return HeartbeatResultProvider.Result.GLOBAL;
        }
        return HeartbeatResultProvider.Result.NONE;
    }

    @Override
    public final Task getHeartbeatsTask() {
        if (!ContextUtils.isUserUnlocked(this.context)) {
            // While the user is locked, returns an already completed task holding an empty string,
            // and storage is not touched.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatTask(this, 1));
    }

    public final void flushHeartbeats() {
        // With no consumers or a locked user nothing is scheduled; the completed task made here is
        // not kept.
        if (this.consumers.size() <= 0) {
            Tasks.forResult(null);
        } else if (!ContextUtils.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartbeatTask(this, 0));
        }
    }

    public HeartbeatController() {
        throw null;
    }
}
