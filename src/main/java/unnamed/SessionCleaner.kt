package unnamed

/** Holds state of the signed-in user; clear() drops it when the session ends. */
interface SessionCleaner {
    fun clear()
}
