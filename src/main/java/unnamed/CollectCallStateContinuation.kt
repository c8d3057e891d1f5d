package unnamed

import io.ralravio.feature.calls.legacy.expanded.ExpandedCallViewModel

/**
 * The expanded call view's collector of the calls' state. While the call is only outgoing, the
 * list shows the called user's avatar and the main tile stays hidden; once it is active, the list
 * holds the participants (shown in a group call only), the main tile the other user and the local
 * tile the user's own camera. With no call left, the last state stays (the call screen closes then).
 */
class CollectCallStateContinuation(private val model: ExpandedCallViewModel) : suspend (CallState) -> Unit {
    override suspend fun invoke(state: CallState) {
        val userId = model.currentUserIdUseCase.getCurrentUserId()
        val call = state.activeCall
        if (call == null) {
            val outgoing = state.outgoingCall ?: return
            model.stateDelegate.updateState {
                copy(
                    connectingAvatar = outgoing.interlocutor(userId)?.avatar.orEmpty(),
                    isPm = outgoing.pm,
                    remoteFrameVisible = false,
                    userListVisible = true,
                )
            }
            return
        }
        model.stateDelegate.updateState {
            copy(
                participants = call.users,
                connectingAvatar = null,
                isPm = call.pm,
                remoteVideoVisible = call.isInterlocutorSharingVideo(userId),
                localVideoVisible = call.isMyVideoSharing(),
                remoteFrameVisible = true,
                userListVisible = !call.pm,
                myData = call.myUserInfo(userId),
                otherUserData = call.interlocutor(userId),
                background = call.backgroundUrl,
            )
        }
    }
}
