package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import io.ralravio.feature.calls.legacy.main.CallEffect
import io.ralravio.feature.calls.legacy.main.CallFragment
import io.ralravio.feature.calls.legacy.main.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The legacy call screen's controls, one index each (CallFragmentAction sets them): 0 back,
 * 1 hang up, 2 mic, 3 audio device, 4 camera, 5 hand. The call acted on is the view model's
 * active call; with none, hang up closes the screen and the mic and hand do nothing.
 */
class CallControlClickListener(private val fragment: CallFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = fragment.viewModel
        val call = model.collectJob
        when (index) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> if (call == null) {
                model.offerEffect(CallEffect.FinishCallActivity.INSTANCE)
            } else {
                model.viewModelScope.launch { CallScreenHangUpCoroutine(model, call)() }
            }
            2 -> model.viewModelScope.launch { MicClickCoroutine(model)() }
            3 -> model.audioDeviceState?.let { model.offerEffect(CallEffect.ShowAudioDialog(it)) }
            4 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                toggleCamera(model)
            } else {
                // The result comes back to ResultHandler 0, which toggles the camera when granted.
                fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else -> if (call != null) {
                model.viewModelScope.launch {
                    HandUpClickCoroutine(model, call)()
                }
            }
        }
    }

    companion object {
        /** Turns the camera on or off; the state takes the flag the client reports afterwards. */
        fun toggleCamera(model: CallViewModel) {
            model.viewModelScope.launch {
                runCatching { withContext(Dispatchers.IO) { !model.toggleCamera.toggleCamera() } }
                    .onSuccess { cameraOn ->
                        model.isCameraOn = cameraOn
                        model.stateDelegate.updateState { copy(isCameraOn = cameraOn) }
                    }
                    .onFailure { Timber.e(it) }
            }
        }
    }
}
