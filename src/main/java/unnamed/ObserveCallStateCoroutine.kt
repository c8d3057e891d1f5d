package unnamed

import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel

/**
 * The mini call view's collector of the calls' state: it keeps the active (else the outgoing)
 * call, shows the user and the interlocutor with their video, and rebuilds the participants list.
 * The user list keeps its visibility; a call that is over leaves the last state in place (the
 * call screen closes then).
 */
class ObserveCallStateCoroutine(private val model: MiniCallViewModel) : suspend (CallState) -> Unit {
    override suspend fun invoke(state: CallState) {
        val call = state.activeCall ?: state.outgoingCall ?: return
        model.callState = call
        val userId = model.getCurrentUserIdUseCase.getCurrentUserId()
        model.stateDelegate.updateState {
            MiniCallUiState(
                items,
                call.isInterlocutorSharingVideo(userId),
                call.isMyVideoSharing(),
                userListVisible,
                call.pm,
                call.myUserInfo(userId),
                call.interlocutor(userId),
            )
        }
        model.refreshItems()
    }
}
