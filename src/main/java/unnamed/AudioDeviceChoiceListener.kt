package unnamed

import android.content.DialogInterface
import io.ralravio.feature.calls.legacy.main.CallFragment

/**
 * A row of the audio device dialog: the device at that row (in availableDevices' order, as the
 * labels) becomes the call's audio device, unless it is the one already selected.
 */
class AudioDeviceChoiceListener(
    private val selectedIndex: Int,
    private val fragment: CallFragment,
    private val state: AudioDeviceState,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which != selectedIndex) {
            val device = state.availableDevices.elementAt(which)
            fragment.viewModel.setAudioDevice.repository.getClient()?.setAudioDevice(device)
        }
        dialog.dismiss()
    }
}
