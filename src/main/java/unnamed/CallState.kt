package unnamed

/**
 * All calls the user can see right now (incoming, outgoing and the active one) and whether calls
 * are available at all.
 */
data class CallState(
    val calls: List<CallState2>,
    val available: Boolean,
) {
    val activeCall: CallState2?
        get() = calls.firstOrNull { it.state == CallState3.ACTIVE_CALL }

    val outgoingCall: CallState2?
        get() = calls.firstOrNull { it.state == CallState3.OUTGOING_CALL }

    val incomingCalls: List<CallState2>
        get() = calls.filter { it.state == CallState3.INCOMING_CALL }

    fun hasActiveCall(): Boolean = activeCall != null

    fun hasOutgoingCall(): Boolean = outgoingCall != null

    /** An incoming call that someone else started. */
    fun hasIncomingCall(userId: Int): Boolean = incomingCalls.any { it.userStartedId != userId }

    /** An incoming call in [chatId] that someone other than [myUserId] started. */
    fun hasChatIncomingCall(myUserId: Int, chatId: Int): Boolean =
        incomingCalls.any { it.chatId == chatId && it.userStartedId != myUserId }

    fun activeCallForChatId(): Int? = activeCall?.chatId
}
