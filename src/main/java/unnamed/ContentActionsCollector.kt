/*
 * Applies a call menu event to CallViewModel: switches the camera when a client exists, keeps
 * isExpanded and the state's smallCallSize in step for the small or expanded layout, or emits a
 * settings-dialog effect; other event types are ignored.
 */
package unnamed

import io.ralravio.feature.calls.legacy.main.CallEffect
import io.ralravio.feature.calls.legacy.main.CallViewModel

suspend fun CallViewModel.collector(event: AppEvent) {
    when (event.type) {
        MenuEvent.CHANGE_CAMERA -> switchCamera.repository.getClient()?.switchCamera()
        MenuEvent.CALL_BACK_TO_SMALL_SIZE -> {
            isExpanded = false
            stateDelegate.updateState { copy(smallCallSize = true) }
        }
        MenuEvent.CALL_EXPAND -> {
            isExpanded = true
            stateDelegate.updateState { copy(smallCallSize = false) }
        }
        // A participant tapped in the expanded view (payload: the user's id).
        MenuEvent.CALL_USER_SETTINGS -> offerEffect(CallEffect.ShowSettingsDialog(event.payload as Int))
        else -> {}
    }
}
