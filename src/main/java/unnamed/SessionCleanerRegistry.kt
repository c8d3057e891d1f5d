package unnamed

/**
 * Everything that holds per-session state registers here; clear() (on sign-out) clears each of
 * them, the priority ones (SessionScopeController) first. CompositeSessionCache is the registry.
 */
interface SessionCleanerRegistry {
    fun register(cleaner: SessionCleaner)

    fun registerPriority(cleaner: SessionCleaner)

    fun clear()
}
