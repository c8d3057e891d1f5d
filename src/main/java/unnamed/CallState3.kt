package unnamed

/** Where a call stands for this user. */
enum class CallState3 {
    INCOMING_CALL,
    OUTGOING_CALL,
    CALLING,
    ACTIVE_CALL,
}
