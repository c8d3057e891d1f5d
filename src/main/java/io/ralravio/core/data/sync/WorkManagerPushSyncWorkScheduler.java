package io.ralravio.core.data.sync;

import android.content.Context;

import io.ralravio.core.data.sync.workers.PushSyncWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import unnamed.BackoffPolicy;
import unnamed.Constraints;
import unnamed.ContentUriTriggers;
import unnamed.CoroutineErrors;
import unnamed.DefaultConstructorMarker;
import unnamed.ExistingWorkPolicy;
import unnamed.ListWrapper;
import unnamed.NetworkType;
import unnamed.OneTimeWorkRequest;
import unnamed.PushSyncWorkScheduler;
import unnamed.UniqueWorkEnqueuer;
import unnamed.WorkManager;
import unnamed.WorkManagerCompanion;
import unnamed.WorkRequestBase;

/**
 * Schedules the push sync worker as unique work named "push_sync".
 */
public final class WorkManagerPushSyncWorkScheduler implements PushSyncWorkScheduler {

    public final Context context;
    /**
     * The flag is per instance, so a new scheduler cancels the posts sync tag again on its first
     * schedule().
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
        WorkManagerCompanion.INSTANCE.getClass();
        WorkManager workManager = WorkManager.getInstance(this.context);
        workManager.getClass();
        // Only the first schedule() on this instance cancels work tagged ralravio_posts_sync_tag;
        // later calls skip it.
        if (this.initialSyncEnqueued.compareAndSet(false, true)) {
            workManager.cancelAllWorkByTag("ralravio_posts_sync_tag");
        }

        WorkRequestBase.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushSyncWorker.class);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.requiredNetworkType = NetworkType.CONNECTED;
        constraintsBuilder.contentUriTriggers = new ContentUriTriggers(null, 1, null);
        Constraints constraints = constraintsBuilder.build();
        requestBuilder.workSpec.constraints = constraints;
        TimeUnit.SECONDS.getClass();
        requestBuilder.workSpec.initialDelay = 2000L;

        // Rejects an initial delay that would overflow the scheduled time.
        if (Long.MAX_VALUE - System.currentTimeMillis() > requestBuilder.workSpec.initialDelay) {
            BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
            OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) requestBuilder.getThisObject()).build();
            // All requests share the unique name push_sync, which is the name cancel() uses.
            new UniqueWorkEnqueuer(workManager, "push_sync", ExistingWorkPolicy.APPEND_OR_REPLACE, ListWrapper.wrap(request)).enqueue();
            return;
        }
        CoroutineErrors.fail("The given initial delay is too large and will cause an overflow!");
    }

    @Override
    public void cancel() {
        WorkManagerCompanion.INSTANCE.getClass();
        WorkManager workManager = WorkManager.getInstance(this.context);
        workManager.getClass();
        // Cancels only the unique push_sync work, and initialSyncEnqueued stays set.
        workManager.cancelUniqueWork("push_sync");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
