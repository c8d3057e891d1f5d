package unnamed

/**
 * What the push services (FCM's and HMS's) hand a received push to: FirebaseNotificationHandler,
 * bound in the app scope through NotificationHandlerProvider.
 */
interface PushHandler {
    /** Acts on a push: a chat notification, a read post, the badge or a call's state. */
    suspend fun handlePush(data: Map<String, String>)

    /** The ringing call a call push stands for, or null when it starts none. */
    fun parseIncomingCall(data: Map<String, String>): IncomingCallData?

    /** Shows [call] as a plain notification, when its foreground service may not start. */
    fun postIncomingCall(call: IncomingCallData)
}

/** A call push's room id: its first number is the call's chat id. */
val roomIdPattern = Regex("""(\d+)""")
