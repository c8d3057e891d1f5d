/*
 * Tracks the given spec and relays each emitted constraints value to the listener, suspending
 * until the flow ends.
 */
package unnamed

class WorkConstraintsListen(
    private val tracker: ConstraintsTracker,
    private val spec: y1c,
    private val listener: ConstraintsListener
) {

    suspend fun run() {

        val flow = tracker.track(spec)
        flow.collect(ListenerCollector(listener, spec))
    }
}
