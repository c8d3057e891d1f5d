package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class ConnectionDelayLossContinuation(
    private val isConnected: (ConnectionState) -> Boolean
) {

    // A lost connection is held back for a moment before it is emitted.
    suspend operator fun invoke(
        collector: FlowCollector<ConnectionState>,
        value: ConnectionState
    ) {
        // Connected states pass straight through; only others wait 3000 ms, which suspends the
        // collector.
        if (!isConnected(value)) delay(3000L)
        collector.emit(value)
    }
}
