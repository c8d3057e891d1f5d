/*
 * Stores the audio device state and mirrors it into view state.
 */
package unnamed

import io.ralravio.feature.calls.legacy.main.CallViewModel

fun CallViewModel.onAudioOutputDeviceChange(state: AudioDeviceState) {
    audioDeviceState = state
    stateDelegate.updateState { copy(audioDevice = state) }
}
