package unnamed

/**
 * Whether the socket should be connected: the single input the connection state machine works towards.
 */
enum class DesiredState {
    Started,
    Stopped,
}
