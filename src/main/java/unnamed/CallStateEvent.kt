package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel

/**
 * The legacy call screen's state (CallFragment binds it, its CallViewModel updates it): the app
 * bar's title (stateText), subtitle (status, or the members count of a group call) and audio
 * device, the mic (micState: muted), camera and hand buttons, the call's participants, and
 * whether the mini call view (smallCallSize) or the expanded one fills the container.
 */
data class CallStateEvent(
    val peerId: Int = 0,
    val micState: Boolean = false,
    val stateText: String = "",
    val status: String? = null,
    val isCameraOn: Boolean = false,
    val isHandUp: Boolean = false,
    val audioDevice: AudioDeviceState? = null,
    val smallCallSize: Boolean = false,
    val callParticipants: List<CallUserViewModel>? = null,
) {
    /** The first state of a call: its title, members count and the mic, camera and hand. */
    fun applyCallStateChanged(call: CallState2): CallStateEvent =
        updateMicState(call).updateCameraState(call).copy(stateText = call.chatTitle)

    fun updateExpandedState(viewModel: CallViewModel): CallStateEvent = copy(smallCallSize = !viewModel.isExpanded)

    fun updateCameraState(call: CallState2): CallStateEvent = copy(isCameraOn = call.cameraEnabled)

    fun updateMicState(call: CallState2): CallStateEvent = copy(
        micState = call.microphoneMuted,
        isHandUp = call.isMyHandUp,
        peerId = if (call.pm) 0 else call.callUsersCount,
    )

    /** The participants as the call lists them, with their video and speaking flags. */
    fun updateVideoSinks(call: CallState2): CallStateEvent = copy(callParticipants = call.users)

    fun updateUserSpeaking(call: CallState2): CallStateEvent = copy(callParticipants = call.users)
}
