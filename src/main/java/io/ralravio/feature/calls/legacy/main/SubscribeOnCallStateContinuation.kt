/*
 * Folds one call-state snapshot into the CallViewModel's state. It takes the active call, else the
 * outgoing one, as the call to show. collectJob holds the active call, or null, between snapshots.
 * While there is an active call, its camera, mic, video and speaking state are refreshed and a
 * timer coroutine is kept running. With no call left, the sound stops and the screen closes.
 */
package io.ralravio.feature.calls.legacy.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CallState
import unnamed.updateCallTimer

suspend fun CallViewModel.subscribeOnCallState(callState: CallState) {
    val activeCall = callState.activeCall ?: callState.outgoingCall
    // The call change is applied only while no active call was stored from the previous snapshot,
    // so later snapshots of the same call skip it.
    if (collectJob == null && activeCall != null) {
        updateState { state -> state.applyCallStateChanged(activeCall) }
    }

    val call = callState.activeCall
    collectJob = call

    // isCameraOn is seeded from the call's pm only the first time; after that, isExpanded stays
    // true.
    if (!isExpanded && activeCall != null) {
        isCameraOn = activeCall.pm
        isExpanded = true
        updateState { state -> state.updateExpandedState(this) }
    }

    collectJob?.let { job ->
        if (!job.pm) {
            updateState { state -> state.updateCameraState(job) }
        }
        updateState { state -> state.updateMicState(job) }
        updateState { state -> state.updateVideoSinks(job) }
        updateState { state -> state.updateUserSpeaking(job) }

        // A new timer starts only when none exists or the previous one has finished; cancelling a
        // finished job does nothing.
        if (timerJob == null || timerJob?.isActive != true) {
            timerJob?.cancel()
            timerJob = viewModelScope.launch { updateCallTimer(this@subscribeOnCallState) }
        }
    }

    // With neither an active nor an outgoing call left, the call sound stops and the screen
    // closes.
    if (callState.activeCall == null && !callState.hasOutgoingCall()) {
        mediaRepository.stopPlayer()
        offerEffect(CallEffect.FinishCallActivityWithDelay.INSTANCE)
    }

    // With no active call, users is null, so the participant list is cleared.
    val users = collectJob?.users
    updateState { state -> state.copy(callParticipants = users) }
}
