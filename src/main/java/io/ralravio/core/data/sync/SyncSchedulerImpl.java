/*
 * Schedules background sync through WorkManager and tears it down when a session ends.
 * enqueueCallsSync() queues one unique call-state worker, scheduleChatSync() records a chat in the
 * shared PushSyncCoordinator and starts push-sync work only when the coordinator is idle, and
 * clear() resets the coordinator and cancels scheduled work. The coordinator's lock guards its
 * pending map, sequence counter and state, and both methods here that change them hold it while
 * doing so.
 */
package io.ralravio.core.data.sync;

import android.content.Context;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.sync.workers.CallWorker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.LogCategory;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.SyncRepository;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LogCategoryKt;
import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Constraints;
import androidx.work.WorkManager;
import androidx.work.NetworkType;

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
        // Registration runs after every field is set, so the registry never holds an instance
        // whose clear() would see unassigned fields.
        Objects.requireNonNull(cleanerRegistry).register(this);
    }

    @Override
    public void enqueueCallsSync() {
        // Signed-out users get only a log line; no work is queued.
        if (!this.authRepository.isSignedIn()) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.CALL);
            logger.i("4. calls sync skip signedOut");
        } else {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build();
            // The unique work name equals the tag, and KEEP leaves an already enqueued or running
            // call worker in place, dropping this new request.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CallWorker.class)
                    .addTag("ralravio_call_state_update_tag")
                    .setConstraints(constraints)
                    .build();
            WorkManager workManager = WorkManager.getInstance(this.context);
            workManager.enqueueUniqueWork("ralravio_call_state_update_tag", ExistingWorkPolicy.KEEP, CollectionsKt.listOf(request));
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.CALL);
            logger.i("4. calls sync enqueued");
        }
    }

    @Override
    public void scheduleChatSync(final int chatId) {
        if (this.authRepository.isSignedIn()) {
            PushSyncCoordinator coordinator = this.pushSyncCoordinator;
            // Chat ids of zero or below are ignored without touching the coordinator.
            if (chatId > 0) {
                boolean shouldSchedule;
                synchronized (coordinator.lock) {
                    Map<Integer, Long> pending = coordinator.loadPending();
                    // The sequence is incremented before use: at 4, chat 9 is stored with 5, and a
                    // second call for chat 9 overwrites that with 6.
                    pending.put(chatId, coordinator.sequence += 1L);
                    // Saving inside the lock means concurrent calls cannot persist their maps out
                    // of order.
                    coordinator.store.save(pending);
                    // Only the transition out of IDLE schedules new work.
                    if (coordinator.state == PushSyncCoordinator.State.IDLE) {
                        coordinator.state = PushSyncCoordinator.State.SCHEDULED;
                        shouldSchedule = true;
                    } else {
                        shouldSchedule = false;
                    }
                }
                // schedule() runs after the lock is released, so WorkManager is not called while
                // other threads wait on the coordinator.
                if (shouldSchedule) {
                    coordinator.workScheduler.schedule();
                }
            }
        }
    }

    @Override
    public void clear() {
        PushSyncCoordinator coordinator = this.pushSyncCoordinator;
        // All four coordinator fields change in one lock hold, so a concurrent scheduleChatSync
        // sees either the old state or the cleared one.
        synchronized (coordinator.lock) {
            coordinator.generation += 1L;
            coordinator.pending = new LinkedHashMap<>();
            coordinator.store.save(MapsKt.emptyMap());
            coordinator.state = PushSyncCoordinator.State.IDLE;
        }
        // Cancellation runs outside the lock: the work scheduler's cancel(), then every job tagged
        // for posts sync or call-state updates.
        coordinator.workScheduler.cancel();
        WorkManager workManager = WorkManager.getInstance(this.context);
        workManager.cancelAllWorkByTag("ralravio_posts_sync_tag");
        workManager.cancelAllWorkByTag("ralravio_call_state_update_tag");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
