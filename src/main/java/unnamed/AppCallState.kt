/*
 * Holds the list of known calls and answers queries about them by their status: active, incoming
 * or outgoing.
 */
package unnamed

public data class CallState(
    val calls: List<CallState2>,
    val available: Boolean,
) {
    /**
     * Returns the chatId of the first active call, or null when no call is active.
     */
    public fun activeCallForChatId(): Int? = calls.firstOrNull { it.state == CallStatus.ACTIVE_CALL }?.chatId

    /**
     * When several calls are active, only the first in list order is returned.
     */
    public val activeCall: CallState2? get() = calls.firstOrNull { it.state == CallStatus.ACTIVE_CALL }

    public val incomingCalls: List<CallState2> get() = calls.filter { it.state == CallStatus.INCOMING_CALL }

    public val outgoingCall: CallState2? get() = calls.firstOrNull { it.state == CallStatus.OUTGOING_CALL }

    public fun hasActiveCall(): Boolean = calls.any { it.state == CallStatus.ACTIVE_CALL }

    /**
     * Counts only incoming calls in chatId whose callUserIds do not already include myUserId.
     */
    public fun hasChatIncomingCall(myUserId: Int, chatId: Int): Boolean =
        calls.any { it.state == CallStatus.INCOMING_CALL && !it.callUserIds.contains(myUserId) && it.chatId == chatId }

    /**
     * Unlike hasChatIncomingCall, this matches an incoming call in any chat, and skips a call
     * whose callUserIds already include userId.
     */
    public fun hasIncomingCall(userId: Int): Boolean =
        calls.any { it.state == CallStatus.INCOMING_CALL && !it.callUserIds.contains(userId) }

    public fun hasOutgoingCall(): Boolean = calls.any { it.state == CallStatus.OUTGOING_CALL }
}
