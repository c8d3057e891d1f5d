package io.ralravio.core.data.sync;

import android.content.Context;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.sync.workers.CallWorker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.BackoffPolicy;
import unnamed.ClearStateHelper;
import unnamed.Constraints;
import unnamed.ContentUriTriggers;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyParams;
import unnamed.ExistingWorkPolicy;
import unnamed.ListWrapper;
import unnamed.LogCategory;
import unnamed.NetworkType;
import unnamed.OneTimeWorkRequest;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.SyncRepository;
import unnamed.UniqueWorkEnqueuer;
import unnamed.Unit;
import unnamed.WorkManager;
import unnamed.WorkManagerCompanion;
import unnamed.WorkRequestBase;

/**
 * Enqueues call-state and per-chat push syncs, and cancels them when the session is cleared.
 */
public final class SyncSchedulerImpl implements SyncRepository, SessionCleaner {

    public final Context context;
    public final AuthRepository authRepository;
    public final PushSyncCoordinator pushSyncCoordinator;

    static {
        new Companion(null);
    }

    @Inject
    public SyncSchedulerImpl(final Context context,
                             final AuthRepository authRepository,
                             final PushSyncCoordinator pushSyncCoordinator,
                             final SessionCleanerRegistry cleanerRegistry) {
        this.context = Objects.requireNonNull(context);
        this.authRepository = Objects.requireNonNull(authRepository);
        this.pushSyncCoordinator = Objects.requireNonNull(pushSyncCoordinator);
        // Registers itself so the registry can call clear(). The registry is not kept as a field.
        Objects.requireNonNull(cleanerRegistry).register(this);
    }

    @Override
    public void enqueueCallsSync() {
        if (!this.authRepository.isSignedIn()) {
            AppLogger.Builder logger = AppLogger.INSTANCE;
            ClearStateHelper.setCategory(logger, LogCategory.CALL);
            logger.log("4. calls sync skip signedOut");
        } else {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.requiredNetworkType = NetworkType.CONNECTED;
            constraintsBuilder.contentUriTriggers = new ContentUriTriggers(null, 1, null);
            constraintsBuilder.requiresBatteryNotLow = false;
            Constraints constraints = constraintsBuilder.build();
            WorkRequestBase.Builder requestBuilder = new OneTimeWorkRequest.Builder(CallWorker.class);
            // The same string serves as the tag and the unique work name, so clear() can cancel it
            // by tag.
            requestBuilder.tags.add("ralravio_call_state_update_tag");
            requestBuilder.workSpec.constraints = constraints;
            BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
            OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) requestBuilder.getThisObject()).build();
            WorkManagerCompanion.INSTANCE.getClass();
            WorkManager workManager = WorkManager.getInstance(this.context);
            workManager.getClass();
            // KEEP leaves an already queued call sync in place, so repeated calls do not stack
            // requests.
            new UniqueWorkEnqueuer(workManager, "ralravio_call_state_update_tag", ExistingWorkPolicy.KEEP, ListWrapper.wrap(request)).enqueue();
            AppLogger.Builder logger = AppLogger.INSTANCE;
            ClearStateHelper.setCategory(logger, LogCategory.CALL);
            logger.log("4. calls sync enqueued");
        }
    }

    @Override
    public void scheduleChatSync(final int chatId) {
        if (this.authRepository.isSignedIn()) {
            PushSyncCoordinator coordinator = this.pushSyncCoordinator;
            if (chatId > 0) {
                boolean shouldSchedule;
                synchronized (coordinator.lock) {
                    Map<Integer, Long> pending = coordinator.loadPending();
                    // Each call takes the next sequence number, and a repeated chatId overwrites
                    // its entry with the newer one. For example, sequence 4 and chatId 7 give
                    // pending {7: 5}.
                    pending.put(chatId, coordinator.sequence += 1L);
                    // Saved under the lock so the stored map and the in-memory state change
                    // together.
                    coordinator.store.save(pending);
                    // Only the transition out of IDLE schedules new work.
                    if (coordinator.state == PushSyncCoordinator.State.IDLE) {
                        coordinator.state = PushSyncCoordinator.State.SCHEDULED;
                        shouldSchedule = true;
                    } else {
                        shouldSchedule = false;
                    }
                }
                // Scheduling happens outside the lock, and only for the caller that moved the
                // state out of IDLE.
                if (shouldSchedule) {
                    coordinator.workScheduler.schedule();
                }
            }
        }
    }

    @Override
    public void clear() {
        PushSyncCoordinator coordinator = this.pushSyncCoordinator;
        synchronized (coordinator.lock) {
            // Generation, pending map, store and state all change under one lock, so
            // scheduleChatSync never sees a half-cleared coordinator. The next call then schedules
            // again from IDLE.
            coordinator.generation += 1L;
            coordinator.pending = new LinkedHashMap<>();
            coordinator.store.save(EmptyParams.EMPTY);
            coordinator.state = PushSyncCoordinator.State.IDLE;
            Unit unit = Unit.INSTANCE;
        }
        // Cancels push_sync and both tagged kinds of work only after the lock is released.
        coordinator.workScheduler.cancel();
        WorkManagerCompanion.INSTANCE.getClass();
        WorkManager workManager = WorkManager.getInstance(this.context);
        workManager.getClass();
        workManager.cancelAllWorkByTag("ralravio_posts_sync_tag");
        workManager.cancelAllWorkByTag("ralravio_call_state_update_tag");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
