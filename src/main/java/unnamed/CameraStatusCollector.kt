/*
 * Routes camera status events to the monitor. Both state event kinds go to monitor.f.k, refresh
 * events emit Unit on monitor.h, and any other event is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CameraStatusCollector(
    private val monitor: Camera2CameraStatusMonitor,
) : FlowCollector<CameraStatusEvents.Event> {
    override suspend fun emit(value: CameraStatusEvents.Event) {
        when (value) {
            is CameraStatusEvents.Event.StateEvent -> {
                // Both state kinds make the same call, with null as its first argument.
                monitor.f.k(null, value)
            }

            is CameraStatusEvents.Event.StateChangeEvent -> {
                monitor.f.k(null, value)
            }

            is CameraStatusEvents.Event.RefreshEvent -> monitor.h.emit(Unit)

            else -> {
            }
        }
    }
}
