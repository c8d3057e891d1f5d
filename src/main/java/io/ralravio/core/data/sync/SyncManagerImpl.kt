/*
 * Coordinates background refreshes of several data areas of a signed-in session, so that each
 * target has at most one launched sync at a time and bursts of requests collapse into throttled
 * follow-up runs. Requests enter through requestSync or awaitSync and pass startSyncIfNeeded under
 * one mutex, which either shares the running job, throttles, queues a catch-up, or launches
 * syncWithEpoch on the IO dispatcher. performSync maps the target to its repository call, turns
 * thrown exceptions into an error and logs outcomes with repeat suppression. applyResult then
 * publishes the per-target state, and publishState derives an overall state from it. Every
 * launched job carries the session generation read at launch, and work from an older generation is
 * dropped rather than run or published.
 */
package io.ralravio.core.data.sync

import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.data.group.GroupsRepository
import io.ralravio.core.data.mentions.MentionsRepository
import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.data.reminder.RemindersRepository
import io.ralravio.core.data.session.SessionScopeController
import io.ralravio.core.network.health.BackendHealthTracker
import io.ralravio.coroutines.SessionCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import unnamed.DefaultError
import arrow.core.Either
import unnamed.tag
import timber.log.Timber
import unnamed.SessionCleanerRegistry
import unnamed.DispatcherProvider
import unnamed.ErrorMessage
import unnamed.LogCategory
import unnamed.SessionCleaner
import unnamed.SessionPreferences
import unnamed.SyncManager
import unnamed.SyncReason
import unnamed.TagsRepository
import unnamed.TimeSource
import unnamed.syncOrganizationsSuspend
import unnamed.syncSuspend

/**
 * Registers itself with the cleaner registry at construction, so its clear() is the reset hook for
 * per-session sync bookkeeping.
 */
class SyncManagerImpl @Inject internal constructor(
    @SessionCoroutineScope private val scope: CoroutineScope,
    private val sessionManager: SessionPreferences,
    private val sessionScopeController: SessionScopeController,
    private val dispatchers: DispatcherProvider,
    private val clock: TimeSource,
    private val orgsRepository: OrgsRepository,
    private val mentionsRepository: MentionsRepository,
    private val remindersRepository: RemindersRepository,
    private val presenceRepository: TagsRepository,
    private val chatsRepository: ChatsRepository,
    private val callsRepository: CallsRepository,
    private val groupsRepository: GroupsRepository,
    private val contactsRepository: ContactsRepository,
    private val backendHealthTracker: BackendHealthTracker,
    sessionCleaner: SessionCleanerRegistry,
) : SyncManager, SessionCleaner {
    /**
     * One lock covers start decisions, catch-up hand-off and result publishing, so a result cannot
     * be published while a catch-up for the same target is being registered or removed.
     */
    private val syncMutex = Mutex()
    /**
     * The active job per target; each entry removes itself on completion, and only if it is still
     * the stored deferred, so a newer job for that target is not dropped.
     */
    private val inFlightSyncs = ConcurrentHashMap<SyncTarget, Deferred<Either<DefaultError, Unit>>>()
    /**
     * Generation and start time of the last launch per target, used for the 2000 ms throttle and
     * for how long a catch-up waits.
     */
    private val lastAttempts = ConcurrentHashMap<SyncTarget, SyncAttempt>()
    /**
     * At most one active catch-up per target; pendingRequests holds the trigger it will run with,
     * which a later user-visible request may replace.
     */
    private val scheduledCatchUps = ConcurrentHashMap<SyncTarget, Deferred<Either<DefaultError, Unit>>>()
    private val pendingRequests = ConcurrentHashMap<SyncTarget, PendingCatchUp>()
    /**
     * Filled lazily by stateFor, and every flow starts as Idle.
     */
    private val stateFlows = ConcurrentHashMap<SyncTarget, MutableStateFlow<SyncState>>()
    private val overallState = MutableStateFlow<SyncState>(SyncState.Idle.INSTANCE)
    /**
     * Keys are whole log lines, so each target and status pair is counted separately.
     */
    private val requestHistory = NowMillisHistory(
        nowMillis = clock::nowMillis,
    )
    /**
     * Last status logged per target ("ok", "fail ...", or "crash"), used to tell whether an
     * outcome changed since the previous run.
     */
    private val lastResults = ConcurrentHashMap<SyncTarget, String>()

    init {
        sessionCleaner.register(this)
    }

    /**
     * The sync result is discarded here; callers see it only through the state flows.
     */
    override fun requestSync(target: SyncTarget, trigger: SyncReason) {
        scope.launch {
            awaitSync(target, trigger)
        }
    }

    override fun observeState(target: SyncTarget): StateFlow<SyncState> {
        return stateFor(target).asStateFlow()
    }

    /**
     * Clearing lastAttempts means the first request afterwards is never throttled.
     */
    override fun clear() {
        inFlightSyncs.values.forEach { job -> job.cancel() }
        inFlightSyncs.clear()
        lastAttempts.clear()
        stateFlows.values.forEach { state -> state.value = SyncState.Idle.INSTANCE }
        overallState.value = SyncState.Idle.INSTANCE
        lastResults.clear()
        synchronized(requestHistory) {
            requestHistory.entries.clear()
        }
    }

    override suspend fun awaitSync(target: SyncTarget, reason: SyncReason): Either<DefaultError, Unit> {
        // Null from startSyncIfNeeded (signed out, or throttled without a catch-up) counts as
        // success.
        val sync = startSyncIfNeeded(target, reason, force = false) ?: return Either.Right(Unit)
        return sync.await()
    }

    private suspend fun syncWithEpoch(
        target: SyncTarget,
        reason: SyncReason,
        epoch: Long,
    ): Either<DefaultError, Unit> {
        // The generation is checked again when the job runs, since it may change between launch
        // and execution; a stale job reports success without calling any repository.
        val result = if (sessionScopeController.isCurrent(epoch)) {
            performSync(target, reason)
        } else {
            Timber.tag(LogCategory.SYNC)
            Timber.i("dropped ${target.logName()} epoch=$epoch stale")
            Either.Right(Unit)
        }
        applyResult(target, result, epoch)
        return result
    }

    private suspend fun syncAll(reason: SyncReason): Either<DefaultError, Unit> {
        // All five sub-targets are started before any is awaited, so they run concurrently, each
        // through the same throttle and in-flight checks; a throttled one counts as success.
        // Results are checked in list order, and the first failure from a target other than
        // Organizations becomes the full refresh result: if Tags and Organizations both fail, the
        // Tags error is returned; if only Organizations fails, the result is success.
        val allSyncs = allRequests.map { target -> target to startSyncIfNeeded(target, reason, force = false) }
        return allSyncs
            .map { (target, syncTask) -> target to (syncTask?.await() ?: Either.Right(Unit)) }
            .firstOrNull { (target, result) -> result is Either.Left && target !in failureSet }
            ?.second
            ?: Either.Right(Unit)
    }

    private suspend fun performSync(target: SyncTarget, reason: SyncReason): Either<DefaultError, Unit> {
        val startedAt = clock.nowMillis()
        // runCatching also catches CancellationException, which the crash branch rethrows so
        // cancellation still propagates.
        val outcome = runCatching {
            when (target) {
                SyncTarget.Chats.INSTANCE -> chatsRepository.syncChats()
                SyncTarget.Calls.INSTANCE -> syncCalls()
                SyncTarget.Groups.INSTANCE -> groupsRepository.syncSuspend()
                SyncTarget.Roster.INSTANCE -> contactsRepository.syncRoster()
                SyncTarget.Organizations.INSTANCE -> orgsRepository.syncOrganizationsSuspend()
                SyncTarget.MentionsSummary.INSTANCE -> mentionsRepository.syncSummary()
                SyncTarget.RemindersSummary.INSTANCE -> remindersRepository.syncSummary()
                SyncTarget.Tags.INSTANCE -> presenceRepository.syncTags()
                SyncTarget.FullRefresh.INSTANCE -> syncAll(reason)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val crash = outcome.exceptionOrNull()
        val result: Either<DefaultError, Unit>
        if (crash == null) {
            result = outcome.getOrThrow()
            val elapsed = clock.nowMillis() - startedAt
            val failed = result is Either.Left
            if (result is Either.Left) {
                // Only failures with code 0 and the unknown message on the four tracked targets
                // reach the health tracker; HTTP and network errors do not, nor do thrown
                // exceptions.
                if (target in healthTrackedTargets && errorCategory(result.value) == "unknown") {
                    backendHealthTracker.onFailure("sync")
                }
            }
            val status = when (result) {
                is Either.Right -> "ok"
                is Either.Left -> "fail " + errorSummary(result.value)
            }
            // put returns the previous status, so unchanged is true only when this target logged
            // the same status last time.
            val unchanged = lastResults.put(target, status) == status
            // A changed status is always logged; an unchanged one is skipped until its line has
            // been seen for a minute, and is then logged with its repeat count.
            var suffix = requestHistory.summarize("${target.logName()} $status")
            if (suffix == null) {
                // Repeated outcomes are not logged again.
                if (unchanged) return result
                suffix = ""
            }
            val message = "${logLabel(target, reason)} -> $status ms=$elapsed$suffix"
            Timber.tag(LogCategory.SYNC)
            if (failed) {
                Timber.w(message)
            } else {
                Timber.d(message)
            }
        } else {
            if (crash is CancellationException) throw crash
            val elapsed = clock.nowMillis() - startedAt
            lastResults[target] = "crash"
            Timber.tag(LogCategory.SYNC)
            Timber.e(crash, "${logLabel(target, reason)} -> crashed ms=$elapsed")
            // A thrown exception becomes the same unknown error that errorCategory classifies as
            // "unknown".
            result = Either.Left(DefaultError(ErrorMessage.Defaults.unknown))
        }
        return result
    }

    private suspend fun syncCalls(): Either<DefaultError, Unit> {
        // Reports success whatever refreshCalls returns.
        callsRepository.refreshCalls()
        return Either.Right(Unit)
    }

    /**
     * Queues a single follow-up run for [target] after the current one finishes, waiting out the
     * throttle window unless a user-visible request arrives first.
     */
    private fun scheduleCatchUp(
        target: SyncTarget,
        reason: SyncReason,
        epoch: Long,
    ): Deferred<Either<DefaultError, Unit>> {
        // An active catch-up absorbs the request. A user-visible reason replaces the pending
        // trigger, keeping the same signal, and completes that signal so the throttle wait ends at
        // once; other reasons just get the existing catch-up.
        val existing = scheduledCatchUps[target]?.takeIf { deferred -> deferred.isActive }
        if (existing != null) {
            if (reason.isUserVisible) {
                val pending = pendingRequests[target]
                if (pending != null) {
                    val signal = pending.signal
                    pendingRequests[target] = PendingCatchUp(reason, signal)
                    signal.complete(Unit)
                }
            }
            return existing
        }

        val pending = PendingCatchUp(reason)
        pendingRequests[target] = pending
        var remaining = 0L
        // Immediate reasons never wait. Otherwise, with the last attempt 500 ms ago the wait is
        // 1500 ms; at 2500 ms ago left is negative and the wait stays 0.
        if (reason !in immediateSet) {
            val lastAttempt = lastAttempts[target]
            if (lastAttempt != null) {
                val left = 2000L - (clock.nowMillis() - lastAttempt.timeMillis)
                if (left >= 0L) remaining = left
            }
        }

        // Created lazily and started only after it is stored in scheduledCatchUps, because its
        // finally block compares its own job against that entry.
        val deferred: Deferred<Either<DefaultError, Unit>> = scope.async(dispatchers.io(), start = CoroutineStart.LAZY) {
            var catchUpTrigger = reason
            try {
                // With a zero timeout withTimeoutOrNull returns null at once; the join then makes
                // the catch-up start only after the running job ends.
                withTimeoutOrNull(remaining) { pending.signal.await() }
                inFlightSyncs[target]?.join()
            } finally {
                val own = coroutineContext.job
                withContext(NonCancellable) {
                    syncMutex.withLock {
                        if (scheduledCatchUps[target] == own) {
                            catchUpTrigger = pendingRequests.remove(target)?.trigger ?: reason
                            scheduledCatchUps.remove(target, own as Deferred<Either<DefaultError, Unit>>)
                        }
                    }
                }
            }
            // The session generation may have changed during the wait.
            if (!sessionScopeController.isCurrent(epoch)) {
                Timber.tag(LogCategory.SYNC)
                Timber.i("catch-up dropped ${target.logName()} epoch=$epoch stale")
                return@async Either.Right(Unit)
            }
            Timber.tag(LogCategory.SYNC)
            Timber.i("catch-up ${logLabel(target, catchUpTrigger)}")
            // force skips the throttle and catch-up paths, so a catch-up never queues another; if
            // a job is already in flight again, that job is awaited instead.
            startSyncIfNeeded(target, catchUpTrigger, force = true)?.await() ?: Either.Right(Unit)
        }
        scheduledCatchUps[target] = deferred
        deferred.start()
        return deferred
    }

    private suspend fun startSyncIfNeeded(
        target: SyncTarget,
        reason: SyncReason,
        force: Boolean,
    ): Deferred<Either<DefaultError, Unit>>? = syncMutex.withLock {
        // Reads only the current value of the signed-in flow; signed out yields null, which
        // callers treat as success.
        if (!sessionManager.isSignedInFlow().value) return@withLock null
        val epoch = sessionScopeController.generation.get()
        val existing = inFlightSyncs[target]?.takeIf { deferred -> deferred.isActive }
        if (existing != null) {
            // A user-visible request joining a background run relabels the Running state so the UI
            // shows a user-visible run.
            if (reason.isUserVisible) {
                val state = stateFor(target).value
                if (state is SyncState.Running && !state.trigger.isUserVisible) {
                    publishState(target, SyncState.Running(reason))
                }
            }
            // Push and immediate reasons arriving during a run queue a catch-up so changes after
            // the run began are fetched; other reasons share the running job. For example,
            // PullToRefresh during a Push run gets a catch-up with no wait that starts when the
            // current run ends.
            return@withLock if (!force && (reason in pushOnlyRequests || reason in immediateSet)) {
                scheduleCatchUp(target, reason, epoch)
            } else {
                existing
            }
        }

        if (!force && reason !in immediateSet) {
            val lastAttempt = lastAttempts[target]
            // The throttle applies only to an attempt of the same generation under 2000 ms ago; a
            // throttled Push gets a delayed catch-up instead of being dropped.
            if (lastAttempt != null && lastAttempt.epoch == epoch && clock.nowMillis() - lastAttempt.timeMillis < 2000L) {
                Timber.tag(LogCategory.SYNC)
                Timber.i("throttled " + logLabel(target, reason))
                return@withLock if (reason in pushOnlyRequests) {
                    scheduleCatchUp(target, reason, epoch)
                } else {
                    null
                }
            }
        }

        // The attempt is recorded at launch, so the throttle window counts from the start of a
        // run, not its end.
        lastAttempts[target] = SyncAttempt(epoch, clock.nowMillis())
        publishState(target, SyncState.Running(reason))
        val deferred = scope.async(dispatchers.io()) {
            syncWithEpoch(target, reason, epoch)
        }
        inFlightSyncs[target] = deferred
        deferred.invokeOnCompletion { inFlightSyncs.remove(target, deferred) }
        deferred
    }

    private fun logLabel(target: SyncTarget, reason: SyncReason): String =
        target.logName() + " trigger=" + reason.name

    /**
     * computeIfAbsent yields one flow per target even when several callers ask for it first at
     * once.
     */
    private fun stateFor(target: SyncTarget): MutableStateFlow<SyncState> {
        return stateFlows.computeIfAbsent(target) { MutableStateFlow<SyncState>(SyncState.Idle.INSTANCE) }
    }

    private suspend fun applyResult(
        target: SyncTarget,
        result: Either<DefaultError, Unit>,
        epoch: Long,
    ) {
        syncMutex.withLock {
            // A stale generation publishes nothing, leaving the last state in place.
            if (sessionScopeController.isCurrent(epoch)) {
                val catchUp = scheduledCatchUps[target]
                val pendingReason = pendingRequests[target]?.trigger
                // A pending user-visible catch-up keeps showing its running state.
                if (catchUp == null || !catchUp.isActive || pendingReason == null || !pendingReason.isUserVisible) {
                    val state = when (result) {
                        is Either.Right -> SyncState.Success.INSTANCE
                        is Either.Left -> SyncState.Failed(result.value)
                    }
                    publishState(target, state)
                }
            }
        }
    }

    /**
     * Overall precedence is Running, then Failed, then Success, then Idle, and among running
     * states a user-visible one is preferred. For example, Chats Failed with Tags Running(Push)
     * gives Running(Push). Ties go to the map's iteration order.
     */
    private fun publishState(target: SyncTarget, state: SyncState) {
        stateFor(target).value = state

        val states = stateFlows.values.map { it.value }
        val failedState = states.filterIsInstance<SyncState.Failed>().firstOrNull()
        val runningState = states.filterIsInstance<SyncState.Running>()
        overallState.value = if (runningState.isNotEmpty()) {
            runningState.firstOrNull { it.trigger.isUserVisible } ?: runningState.first()
        } else if (failedState != null) {
            failedState
        } else if (states.any { it is SyncState.Success }) {
            SyncState.Success.INSTANCE
        } else {
            SyncState.Idle.INSTANCE
        }
    }

    private data class SyncAttempt(
        val epoch: Long,
        val timeMillis: Long,
    )

    companion object {
        private val healthTrackedTargets = setOf(
            SyncTarget.Chats.INSTANCE,
            SyncTarget.Tags.INSTANCE,
            SyncTarget.MentionsSummary.INSTANCE,
            SyncTarget.RemindersSummary.INSTANCE,
        )
        /**
         * These reasons skip the throttle and the catch-up wait.
         */
        private val immediateSet = setOf(SyncReason.PullToRefresh, SyncReason.UserAction)
        private val pushOnlyRequests = setOf(SyncReason.Push)

        /**
         * Groups, Roster and Calls are not part of a full refresh.
         */
        private val allRequests = listOf(
            SyncTarget.Chats.INSTANCE,
            SyncTarget.Tags.INSTANCE,
            SyncTarget.MentionsSummary.INSTANCE,
            SyncTarget.RemindersSummary.INSTANCE,
            SyncTarget.Organizations.INSTANCE,
        )

        // Failures of these targets do not fail a full refresh.
        private val failureSet = setOf(SyncTarget.Organizations.INSTANCE)
    }
}

/** A catch-up waiting to run: the trigger it runs with, and the signal that ends its wait early. */
private data class PendingCatchUp(
    val trigger: SyncReason,
    val signal: CompletableDeferred<Unit> = CompletableDeferred(),
)

/**
 * Counts repeated log lines: a line seen again within a minute gives no suffix, and once its
 * minute is over the next one gives how often it came meanwhile, so steady repeats are logged once
 * a minute.
 */
private class NowMillisHistory(private val nowMillis: () -> Long) {
    /** Per line: when its minute began and how often the line came since. */
    val entries = LinkedHashMap<String, LongArray>()

    /**
     * The count includes the current line. Calls at 0 s, 10 s and 30 s return null; a call at 61 s
     * returns " repeated=4" and restarts the minute at 61 s with a zero count. Entries are removed
     * only by clear.
     */
    fun summarize(line: String): String? = synchronized(this) {
        val now = nowMillis()
        val entry = entries.getOrPut(line) { longArrayOf(now, 0L) }
        entry[1]++
        if (now - entry[0] < 60_000L) return null
        val count = entry[1]
        entry[0] = now
        entry[1] = 0L
        " repeated=$count"
    }
}

/** The requests a user waits for, whose running state the UI shows. */
private val SyncReason.isUserVisible: Boolean
    get() = this == SyncReason.UserAction || this == SyncReason.PullToRefresh || this == SyncReason.ScreenOpened

private fun SyncTarget.logName(): String = SyncTargetNames.nameOf(this)

/** "http" for an answer with a status code, "unknown" for an unexpected failure, else "network". */
private fun errorCategory(error: DefaultError): String = when {
    // A nonzero code wins even when the message is the unknown one.
    error.code != 0 -> "http"
    error.message == ErrorMessage.Defaults.unknown -> "unknown"
    else -> "network"
}

/**
 * For example, code 503 gives "http code=503"; with code 0 only the category is returned.
 */
private fun errorSummary(error: DefaultError): String =
    errorCategory(error) + if (error.code != 0) " code=${error.code}" else ""
