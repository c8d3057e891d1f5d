package unnamed

/**
 * The order in which ringing calls are tried for the incoming-call notification: the call that
 * started first comes first.
 */
class CallOrder<T : CallState2> : Comparator<T> {
    override fun compare(a: T, b: T): Int = a.timeStarted.compareTo(b.timeStarted)
}
