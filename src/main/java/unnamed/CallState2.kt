/*
 * Snapshot of one call's chat, status, participants and local media flags; its lookups split users
 * into the given id and everyone else.
 */
package unnamed

data class CallState2(
    val pm: Boolean,
    val chatId: Int,
    val chatTitle: String,
    val state: CallStatus,
    val callUsersCount : Int,
    val notInCallUsers: List<UserInfo2>,
    val isCallSilent: Boolean,
    val timeStarted: Long,
    val callUserIds: List<Int>,
    val users: List<CallUserViewModel>,
    val userStartedId: Int,
    val sessionId: String,
    val microphoneMuted : Boolean,
    val isMyHandUp : Boolean,
    val backgroundUrl: String,
    val cameraEnabled: Boolean,

    )  {
    fun myUserInfo(userId: Int): CallUserViewModel? {
        return users.find { it.id == userId }
    }
    /**
     * First user with another id; in group calls just one of several, null when none.
     */
    fun interlocutor(userId: Int): CallUserViewModel? {
        return users.find { it.id != userId }
    }

    /**
     * True if any other participant has video; false when there are none.
     */
    fun isInterlocutorSharingVideo(userId: Int) : Boolean {
        val interlocutors = users.filter { it.id != userId }

        return if (interlocutors.isEmpty()) false else interlocutors.any { it.hasVideo }
    }

    /**
     * Uses the local camera flag, not a hasVideo entry in users.
     */
    fun isMyVideoSharing() = cameraEnabled

    /**
     * Labels output as CallState and lists every property in declaration order.
     */
    override fun toString(): String =
        "CallState(pm=$pm, chatId=$chatId, chatTitle=$chatTitle, state=$state, callUsersCount=$callUsersCount, " +
            "notInCallUsers=$notInCallUsers, isCallSilent=$isCallSilent, timeStarted=$timeStarted, " +
            "callUserIds=$callUserIds, users=$users, userStartedId=$userStartedId, sessionId=$sessionId, " +
            "microphoneMuted=$microphoneMuted, isMyHandUp=$isMyHandUp, backgroundUrl=$backgroundUrl, " +
            "cameraEnabled=$cameraEnabled)"
}
