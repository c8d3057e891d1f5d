package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Everything that holds per-session state registers here; clear() (on sign-out) clears each of
 * them, in the order they registered, the priority ones (SessionScopeController) first.
 */
@Singleton
class SessionCleanerRegistry @Inject constructor() {
    private val priorityCleaners = CopyOnWriteArrayList<SessionCleaner>()
    private val cleaners = CopyOnWriteArrayList<SessionCleaner>()

    fun register(cleaner: SessionCleaner) {
        cleaners.addIfAbsent(cleaner)
    }

    fun registerPriority(cleaner: SessionCleaner) {
        priorityCleaners.addIfAbsent(cleaner)
    }

    fun clear() {
        priorityCleaners.forEach { it.clear() }
        cleaners.forEach { it.clear() }
    }
}
