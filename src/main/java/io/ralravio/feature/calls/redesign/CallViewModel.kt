/*
 * Drives the call screen's state. The init block subscribes four flows in viewModelScope: call
 * state feeds render, audio devices go into the state, invite countdowns rebuild the call list,
 * and remote reactions become floating reactions. render shows the active call, else the outgoing
 * one, or closes the screen when neither exists. Effects and the state holder are delegated to the
 * injected instances. Video sink calls pass through to the media controller. Click handlers launch
 * coroutines that read lastActiveCall or appCallState, which render must have set first.
 */
package io.ralravio.feature.calls.redesign

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.call.BuildCallItemsUseCase
import io.ralravio.core.domain.call.CallInviteDelegate
import io.ralravio.core.domain.call.CallMediaController
import io.ralravio.core.domain.call.ChangeMicStateUseCase
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase
import io.ralravio.core.domain.call.ObserveCallReactionsUseCase
import io.ralravio.core.domain.call.OnBluetoothPermissionsUseCase
import io.ralravio.core.domain.call.SendCallMessageUseCase
import io.ralravio.core.domain.call.SendCallReactionUseCase
import io.ralravio.core.domain.call.SetAudioDeviceUseCase
import io.ralravio.core.domain.call.SetHandUpUseCase
import io.ralravio.core.domain.call.StopCallSoundUseCase
import io.ralravio.core.domain.call.SwitchCameraUseCase
import io.ralravio.core.domain.call.ToggleCameraUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.VideoSink
import unnamed.AudioDeviceState
import unnamed.AudioRoute
import unnamed.CallParticipant
import unnamed.CallState as AppCallState
import unnamed.CallState2
import unnamed.CallViewStateMapper
import unnamed.CallStateUpdater
import unnamed.CallUserViewModel
import unnamed.CallViewState
import unnamed.CallVideoSinks
import unnamed.HandClickCoroutine
import unnamed.MiniCallFragment
import unnamed.NotInCallUser
import unnamed.copy
import unnamed.durationUpdateLoop
import unnamed.onCameraClick
import unnamed.onInviteClickSuspend
import unnamed.onMicClickContinuation
import unnamed.performReactionClick
import kotlinx.coroutines.CoroutineScope
import unnamed.CallReaction as RemoteReaction
import timber.log.Timber
import arrow.core.Either
import unnamed.ScreenContext
import unnamed.StateHolder

class CallViewModel @Inject constructor(
    private val effects: ScreenContext<CallFinishEvent>,
    internal val stateStore: StateHolder<CallViewState>,
    getCallStateUseCase: GetCallStateUseCase,
    observeAudioDeviceUseCase: ObserveAudioDeviceUseCase,
    private val hangupCall: HangupCallUseCase,
    internal val changeMicState: ChangeMicStateUseCase,
    internal val toggleCamera: ToggleCameraUseCase,
    private val switchCamera: SwitchCameraUseCase,
    internal val setHandUp: SetHandUpUseCase,
    private val setAudioDevice: SetAudioDeviceUseCase,
    private val onBluetoothPermissions: OnBluetoothPermissionsUseCase,
    @JvmField val buildCallItems: BuildCallItemsUseCase,
    private val currentUserId: GetCurrentUserIdUseCase,
    internal val sendCallMessage: SendCallMessageUseCase,
    internal val callInviteDelegate: CallInviteDelegate,
    private val callMediaController: CallMediaController,
    private val stopCallSound: StopCallSoundUseCase,
    internal val sendCallReaction: SendCallReactionUseCase,
    observeCallReactionsUseCase: ObserveCallReactionsUseCase,
) : BaseViewModel(),
    ScreenContext<CallFinishEvent> by effects,
    StateHolder<CallViewState> by stateStore,
    CallVideoSinks {

    /**
     * Maps a lane (0 to 3) to the job that keeps it busy for 5.5 s; a lane is free exactly when it
     * is absent from this map.
     */
    private val reactionJobs = mutableMapOf<Int, Job>()
    /**
     * Keyed by the position passed to showReaction; each job clears that position's floating
     * reactions after 3 s.
     */
    private val reactionHideJobs = mutableMapOf<Int, Job>()
    /**
     * Pre-incremented, so floating reaction ids start at 1 and grow by one each time.
     */
    private var reactionSeq = 0L

    private var appCallState: AppCallState? = null
    /**
     * The active call from the latest render, null while there is only an outgoing call or none;
     * the hand, invite and reaction handlers return early when it is null.
     */
    internal var lastActiveCall: CallState2? = null
    /**
     * Set once, so outgoingCallPm keeps the pm of the first call ever shown.
     */
    private var outgoingCallSeen = false
    @JvmField var outgoingCallPm = false

    @JvmField var isFirstRender = true
    @JvmField var isInitialState = true
    private var durationJob: Job? = null

    @JvmField var nameToIndex: Map<String, Int> = emptyMap()

    init {
        getCallStateUseCase.observeCallState()
            .onEach { appCallState ->
                render(appCallState)
            }.launchIn(viewModelScope)

        observeAudioDeviceUseCase.callsRepository.audioDevice
            .catch { }
            .onEach { devices -> syncAudioDeviceState(devices) }
            .launchIn(viewModelScope)

        callInviteDelegate.invitesState
            .onEach { nameToIndex = it; showOutgoingCallIfNeeded() }
            .launchIn(viewModelScope)

        observeCallReactionsUseCase.repository.callsStateManager.events
            .onEach { remote -> onRemoteReaction(remote) }
            .launchIn(viewModelScope)
    }

    private fun render(call: AppCallState) {
        appCallState = call
        val active = call.activeCall
        val uiCall = active ?: call.outgoingCall

        // This is checked before lastActiveCall is overwritten, so the title is set for every
        // outgoing-only snapshot and for the first snapshot with an active call, but not again
        // while the call stays active.
        if (lastActiveCall == null && uiCall != null) {
            updateState { copy(chatTitle = buildHeaderName(uiCall)) }
        }
        lastActiveCall = active

        if (!outgoingCallSeen && uiCall != null) {
            outgoingCallSeen = true
            outgoingCallPm = uiCall.pm
        }

        when {
            uiCall == null -> {
                stopCallSound.repository.stopPlayer()
                offerEffect(CallFinishEvent.FinishCallActivityWithDelay.INSTANCE)
            }

            active == null -> {
                updateState { renderOutgoing(this, uiCall) }
            }

            else -> {
                // The duration loop runs once per view model; it is relaunched only if the
                // previous job completed or was cancelled.
                if (durationJob == null || durationJob?.isActive != true) {
                    durationJob?.cancel()
                    durationJob = viewModelScope.launch { updateDuration() }
                }

                // A private call with nobody else connected yet, or one that is reconnecting
                val waitingForInterlocutor = uiCall.pm && (active.users.isEmpty() || !call.available)
                val userId = currentUserId.getCurrentUserId()
                // An interlocutor is looked up only for pm calls; otherwise null is passed on to
                // the mapper.
                val interlocutor = if (active.pm) active.interlocutor(userId) else null
                val interlocutorSharingVideo = active.isInterlocutorSharingVideo(userId)

                updateState {
                    renderActive(this, active, waitingForInterlocutor, interlocutorSharingVideo, interlocutor, userId)
                }
            }
        }
    }

    private fun showOutgoingCallIfNeeded() {
        val call = lastActiveCall ?: return
        // The rebuild happens only while the screen is not expanded; the expanded view ignores
        // invite changes.
        if (!stateStore.state.value.expanded) {
            // The invites' countdowns changed: the call's list is built again with them.
            updateState { CallStateUpdater(this@CallViewModel, call).invoke(this) as CallViewState }
        }
    }

    /**
     * Exposes the store's flow directly, so collectors see each updateState result.
     */
    override val state: StateFlow<CallViewState>
        get() = stateStore.state

    override fun getEglContext(): EglBase.Context? {
        // Returns null when the repository has no client yet.
        return callMediaController.callsRepository.getClient()?.eglBaseContext
    }

    override fun addLocalSink(sink: VideoSink) {
        callMediaController.addLocalVideoSink(sink)
    }

    override fun removeLocalSink(sink: VideoSink) {
        callMediaController.removeLocalVideoSink(sink)
    }

    override fun addRemoteSink(sink: VideoSink) {
        callMediaController.addRemoteVideoSink(sink)
    }

    override fun removeRemoteSink(sink: VideoSink) {
        callMediaController.removeRemoteVideoSink(sink)
    }

    /**
     * Clears and re-arms the hide timer for the position, then, unless 50 reactions are already
     * floating, places a new reaction in a lane for 5 s.
     */
    private fun showReaction(position: Int, emoji: String, userName: String, pm: Boolean) {
        // Cancelling the old timer keeps it from clearing the reactions shown by this call.
        val previousJob = reactionHideJobs.remove(position)
        previousJob?.cancel()

        updateState { copy(floatingReactions = floatingReactions.filterNot { it.position == position }) }

        reactionHideJobs[position] = viewModelScope.launch {
            delay(3000)
            updateState { copy(floatingReactions = floatingReactions.filterNot { it.position == position }) }
            reactionHideJobs.remove(position)
        }
        // The cap check comes after the hide timer is armed, so at 50 or more reactions nothing
        // new is added, but the position is still cleared after 3 s.
        if (state.value.floatingReactions.size >= 50) return

        val id = ++reactionSeq
        // Take a random free lane; when all lanes are busy, reuse the oldest one
        val freeLanes = (0 until 4).filter { it !in reactionJobs }
        // For example, with lanes 0 and 2 busy the lane is 1 or 3 at random; with all four busy,
        // the first key of the insertion-ordered map, which is the longest-held lane, is taken.
        val lane = freeLanes.randomOrNull() ?: reactionJobs.keys.first()

        // The old lane job must be cancelled; otherwise its delayed remove would drop the new
        // job's entry early and free the lane too soon.
        reactionJobs.remove(lane)?.cancel()
        reactionJobs[lane] = viewModelScope.launch {
            delay(5500)
            reactionJobs.remove(lane)
        }

        val floatingReaction = CallParticipant(
            id = id,
            caption = userName,
            emoji = emoji,
            pm = pm,
            position = lane,
        )

        updateState { copy(floatingReactions = floatingReactions + floatingReaction) }
        // The reaction is removed by equality after 5 s, while its lane stays busy until 5.5 s, so
        // the next reaction in that lane waits 0.5 s after it disappears.
        viewModelScope.launch {
            delay(5000)
            updateState { copy(floatingReactions = floatingReactions - floatingReaction) }
        }
    }

    private fun renderOutgoing(s: CallViewState, call: CallState2): CallViewState =
        CallStateUpdater(call, this).invoke(s) as CallViewState

    private fun renderActive(
        s: CallViewState,
        call: CallState2,
        waitingForInterlocutor: Boolean,
        interlocutorSharingVideo: Boolean,
        interlocutor: CallUserViewModel?,
        userId: Int,
    ): CallViewState =
        CallViewStateMapper(call, this, waitingForInterlocutor, interlocutorSharingVideo, interlocutor, userId)
            .invoke(s) as CallViewState

    private suspend fun CoroutineScope.updateDuration() = durationUpdateLoop(this)

    private fun buildHeaderName(call: CallState2): String = call.chatTitle

    private fun syncAudioDeviceState(devices: AudioDeviceState) {
        updateState { copy(audioDevice = devices) }
    }

    /** A reaction of a user of the active call floats up with the user's name; others are dropped. */
    private fun onRemoteReaction(remote: RemoteReaction) {
        // A reaction from a user not in the last active call, or arriving with no active call, is
        // ignored.
        val user = lastActiveCall?.users?.firstOrNull { it.id == remote.userId } ?: return
        // When the value maps to no known reaction, the raw string is shown as the emoji.
        val emoji = CallReaction.Companion.fromValue(remote.reaction)?.display ?: remote.reaction
        showReaction(user.id, emoji, user.name, false)
    }

    fun onMicClick() {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { onMicClickContinuation() }
    }

    fun onCameraClick() {
        viewModelScope.launch { onCameraClick(this@CallViewModel) }
    }

    fun onHandClick() {
        val call = lastActiveCall ?: return
        // The call is captured now, so the coroutine acts on it even if render replaces
        // lastActiveCall meanwhile.
        viewModelScope.launch { HandClickCoroutine(this@CallViewModel, call).run() }
    }

    /** A member outside the call is invited: the invite counts down while the call's message goes to the chat. */
    fun onInviteClick(user: NotInCallUser) {
        val call = lastActiveCall ?: return
        // The countdown is keyed by chat id and user id joined with a space, and it is set before
        // the coroutine starts so the invite state shows it at once.
        callInviteDelegate.inviteCounters["${call.chatId} ${user.id}"] = MiniCallFragment.INVITE_SECONDS
        viewModelScope.launch { onInviteClickSuspend(this@CallViewModel, call, user) }
    }

    fun onAudioDeviceClick() {
        // Each tap flips the menu between open and closed.
        updateState { copy(audioMenuVisible = !audioMenuVisible) }
    }

    fun onAudioMenuDismiss() {
        updateState { copy(audioMenuVisible = false) }
    }

    /** The chosen device takes the call's sound; the menu closes. */
    fun onAudioDeviceSelected(device: AudioRoute) {
        updateState { copy(audioMenuVisible = false) }
        // When the repository has no client, the menu still closes but the device is not changed.
        setAudioDevice.repository.getClient()?.setAudioDevice(device)
    }

    fun onReactionsClick() {
        updateState { copy(reactionsSheetVisible = !reactionsSheetVisible) }
    }

    fun onReactionsDismiss() {
        updateState { copy(reactionsSheetVisible = false) }
    }

    /** The user's own reaction floats up at once and is sent; the next waits for the server's cooldown. */
    fun onReactionClick(reaction: CallReaction) {
        // While a cooldown value is present, clicks are dropped with no feedback.
        if (state.value.reactionCooldown != null) return
        // The user's own id is the position and the caption is empty; it is shown before the send
        // starts.
        showReaction(currentUserId.getCurrentUserId(), reaction.display, "", true)
        viewModelScope.launch { performReactionClick(reaction) }
    }

    /** Ends the active call, else the outgoing one; a failure is only logged. */
    fun onHangUpClick() {
        // Reads appCallState rather than lastActiveCall, so an outgoing call that is not yet
        // active can also be hung up.
        val call = appCallState?.let { it.activeCall ?: it.outgoingCall } ?: return
        viewModelScope.launch {
            val result = hangupCall.hangup(call.chatId)
            // Only the failure branch of the Either is handled; a success leaves the screen to
            // close through the next render with no call.
            if (result is Either.Left) Timber.e(result.value.toString())
        }
    }

    companion object { const val NONE = 0 }
}
