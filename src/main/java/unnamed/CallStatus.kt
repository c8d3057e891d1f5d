package unnamed

/** Where a call stands for this user. */
enum class CallStatus {
    INCOMING_CALL,
    OUTGOING_CALL,
    CALLING,
    ACTIVE_CALL,
}
