/*
 * Fetches profiles for call participants that are missing from CallsStateManager and stores them
 * there. resolve drops ids already in the state, checked under the state manager's lock, and ids
 * already being fetched, tracked in the pending set. It then launches one session-scoped coroutine
 * per batch, which calls refreshUsers with up to three attempts. The instance registers itself
 * with the cleaner registry when it is built, so clear empties pending when the session is
 * cleaned.
 */
package io.ralravio.core.data.call

import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.coroutines.SessionCoroutineScope
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.LogCategory
import arrow.core.Either
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.toErrorLogString
import unnamed.tag

// Loads profiles of call participants that are absent from the call state. Retries when refresh fails
@Singleton
internal class CallParticipantsResolver @Inject constructor(
    private val stateManager: CallsStateManager,
    private val usersRepository: UsersRepository,
    @SessionCoroutineScope private val scope: CoroutineScope,
    clearer: SessionCleanerRegistry
) : SessionCleaner {

    // Ids already requested
    private val pending = ConcurrentHashMap.newKeySet<Int>()

    init {
        clearer.register(this)
    }

    override fun clear() {
        pending.clear()
    }

    /**
     * Request profiles of participant which is absent in state yet
     */
    fun resolve(participantIds: List<Int>) {
        val missing = participantIds
            .distinct()
            .filter { id -> synchronized(stateManager.lock) { id !in stateManager.usersById } }
            .filter { pending.add(it) }
        if (missing.isEmpty()) return
        scope.launch {
            try {
                resolveParticipants(missing)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the session scope can stop the coroutine; every
                // other error is only logged.
                throw e
            } catch (e: Throwable) {
                Timber.tag(LogCategory.CALL)
                Timber.e(e, "participants resolve crashed users=$missing")
            } finally {
                // Runs on success, failure and cancellation alike, so the ids can be requested
                // again by a later resolve.
                pending.removeAll(missing.toSet())
            }
        }
    }

    // missing is valid: distinct source and only absent ids
    private suspend fun resolveParticipants(missing: List<Int>) {
        var notResolved = missing
        // Up to 3 attempts: no delay before the first, then 1s and 2s
        val attempts = 3
        for (attempt in 0 until attempts) {
            if (attempt > 0) {
                // Attempt 1 waits 1000 ms and attempt 2 waits 2000 ms.
                delay(attempt * 1000L)
                // Profile may come with state concurrently
                notResolved = notResolved.filter { id ->
                    synchronized(stateManager.lock) { id !in stateManager.usersById }
                }
            }
            if (notResolved.isEmpty()) return
            val refreshResult = usersRepository.refreshUsers(notResolved)
            (refreshResult as? Either.Left)?.let {
                Timber.tag(LogCategory.CALL)
                Timber.w("participants resolve fail users=$notResolved ${it.value.toErrorLogString()}")
            }
            // A Left result skips to the next attempt. A Right result ends the method after this
            // pass, even if some ids came back without a profile, so only failed refreshes are
            // retried.
            val users = refreshResult.getOrNull() ?: continue
            if (users.isNotEmpty()) {
                // putUsers and publishState run in one hold of the lock, so the published state
                // already contains every new user.
                synchronized(stateManager.lock) {
                    stateManager.putUsers(users)
                    stateManager.publishState()
                }
            }
            // Server may not return profile for some id
            val resolved = users.mapTo(LinkedHashSet()) { it.id }
            val unresolved = notResolved.filter { it !in resolved }
            logMissingProfiles(unresolved)
            return
        }
        // Reached only when all three attempts returned Left, or when the last refresh before them
        // still failed.
        logMissingProfiles(notResolved)
    }

    private companion object {
        fun logMissingProfiles(users: List<Int>) {
            if (users.isNotEmpty()) {
                Timber.tag(LogCategory.CALL)
                Timber.w("participants without profile users=$users")
            }
        }
    }
}
