package unnamed

public data class AppCallState(
    val calls: List<CallInfo>,
    val reconnecting: Boolean,
) {
    /**
     * Takes the first ACTIVE_CALL in list order; null when no call is active.
     */
    public fun activeCallForChatId(): Int? = calls.firstOrNull { it.state == CallStatus.ACTIVE_CALL }?.chatId

    public fun getActiveCall(): CallInfo? = calls.firstOrNull { it.state == CallStatus.ACTIVE_CALL }

    public fun getIncomingCalls(): List<CallInfo> = calls.filter { it.state == CallStatus.INCOMING_CALL }

    public fun getOutgoingCall(): CallInfo? = calls.firstOrNull { it.state == CallStatus.OUTGOING_CALL }

    public fun hasActiveCall(): Boolean = calls.any { it.state == CallStatus.ACTIVE_CALL }

    /**
     * Counts only incoming calls in chatId whose callUserIds do not already include userId.
     */
    public fun hasChatIncomingCall(userId: Int, chatId: Int): Boolean =
        calls.any { it.state == CallStatus.INCOMING_CALL && !it.callUserIds.contains(userId) && it.chatId == chatId }

    public fun hasIncomingCall(userId: Int): Boolean =
        calls.any { it.state == CallStatus.INCOMING_CALL && !it.callUserIds.contains(userId) }

    public fun hasOutgoingCall(): Boolean = calls.any { it.state == CallStatus.OUTGOING_CALL }
}
