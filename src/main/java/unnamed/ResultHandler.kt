package unnamed

import androidx.activity.result.ActivityResultCallback
import io.ralravio.feature.calls.legacy.main.CallFragment

/**
 * The legacy call screen's permission results: 0 is the camera (granted turns it on), 1 is
 * Bluetooth (granted tells the active call's client, which may then route audio to a headset).
 */
class ResultHandler(private val fragment: CallFragment, private val kind: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        if (!result) return
        val model = fragment.viewModel
        if (kind == 0) {
            CallControlClickListener.toggleCamera(model)
        } else {
            model.onBluetoothPermissions.repository.getClient()?.onGetBluetoothPermissions()
        }
    }
}
