/*
 * Replaces availableDevices in the call view model's state with the distinct types of the reported
 * device items.
 */
package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel

private class ObserveAudioDeviceAction(
    private val model: CallViewModel
) {
    suspend fun run(deviceState: AudioDeviceState) {
        model.stateStore.updateState { state ->
            state.copy(availableDevices = deviceState.items.map { it.type }.toSet())
        }
    }
}
