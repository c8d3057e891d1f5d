package unnamed

import io.ralravio.core.network.socket.ConnectionEffect
import io.ralravio.core.network.socket.ConnectionState

/**
 * One step of the connection state machine: the state it moved to and the effects the caller runs, in order.
 */
data class TransitionResult(
    val state: ConnectionState,
    val effects: List<ConnectionEffect>,
)
