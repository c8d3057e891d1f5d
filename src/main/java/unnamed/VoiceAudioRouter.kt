package unnamed

import android.media.AudioDeviceInfo

/**
 * Picks where a voice message is recorded from (VoiceAudioRouterImpl): selectRoute gives the
 * recording's audio source and preferred input device, reset undoes any audio mode or device that
 * the selection switched.
 */
interface VoiceAudioRouter {
    suspend fun selectRoute(): VoiceRouting
    fun reset()
}

/** The input device types a voice message is recorded from, most preferred first. */
object VoiceInputPriority {
    val deviceTypes: List<Int> = listOf(
        AudioDeviceInfo.TYPE_WIRED_HEADSET,
        AudioDeviceInfo.TYPE_USB_DEVICE,
        AudioDeviceInfo.TYPE_USB_HEADSET,
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
        AudioDeviceInfo.TYPE_BLE_HEADSET,
    )
}
