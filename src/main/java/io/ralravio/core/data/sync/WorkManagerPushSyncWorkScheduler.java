/*
 * Enqueues and cancels the push-sync WorkManager job under the unique name "push_sync". Each
 * schedule() adds a network-constrained worker with a two-second delay, and the first call on an
 * instance also cancels any work tagged for posts sync; cancel() drops the whole unique chain.
 */
package io.ralravio.core.data.sync;

import android.content.Context;

import io.ralravio.core.data.sync.workers.PushSyncWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import unnamed.PushSyncWorkScheduler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Constraints;
import androidx.work.WorkManager;
import androidx.work.NetworkType;

public final class WorkManagerPushSyncWorkScheduler implements PushSyncWorkScheduler {

    public final Context context;
    /**
     * Set once, on the first schedule() call, and never reset, so a clear followed by a new
     * schedule on the same instance skips the tag cancellation.
     */
    public final AtomicBoolean initialSyncEnqueued;

    static {
        new Companion(null);
    }

    @Inject
    public WorkManagerPushSyncWorkScheduler(final Context context) {
        this.context = Objects.requireNonNull(context);
        initialSyncEnqueued = new AtomicBoolean(false);
    }

    @Override
    public void schedule() {
        WorkManager workManager = WorkManager.getInstance(this.context);
        // Only the first schedule() on this instance cancels work tagged ralravio_posts_sync_tag;
        // later calls skip it.
        if (this.initialSyncEnqueued.compareAndSet(false, true)) {
            workManager.cancelAllWorkByTag("ralravio_posts_sync_tag");
        }

        // Runs once the network is connected, 2 s after the request; WorkManager rejects an
        // initial delay that would overflow the scheduled time.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PushSyncWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(2000L, TimeUnit.MILLISECONDS)
                .build();
        // APPEND_OR_REPLACE adds this request after any pending push-sync work, or starts a new
        // chain if the existing one failed or was cancelled, so requests queue rather than replace
        // each other.
        workManager.enqueueUniqueWork("push_sync", ExistingWorkPolicy.APPEND_OR_REPLACE, CollectionsKt.listOf(request));
    }

    @Override
    public void cancel() {
        WorkManager workManager = WorkManager.getInstance(this.context);
        // Cancels every request in the push_sync chain, including ones queued by earlier
        // schedule() calls.
        workManager.cancelUniqueWork("push_sync");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
