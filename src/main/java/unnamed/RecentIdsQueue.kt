package unnamed

/** Keeps the last [size] ids added, newest last; an id pushed out by newer ones goes to [onEvicted]. */
class RecentIdsQueue<T>(private val size: Int, private val onEvicted: (T) -> Unit) {
    private val ids = ArrayDeque<T>()

    /** Adds [id] as the newest; an id already held moves to the newest place. */
    fun add(id: T) {
        ids.remove(id)
        ids.addLast(id)
        while (ids.size > size) onEvicted(ids.removeFirst())
    }
}
