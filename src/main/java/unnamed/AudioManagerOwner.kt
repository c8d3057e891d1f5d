package unnamed

import android.content.Context
import android.media.AudioManager
import io.ralravio.webrtc.webrtc.audio.legacy.AudioManagerEvents
import io.ralravio.webrtc.webrtc.audio.legacy.IAppRTCAudioManager
import io.ralravio.webrtc.webrtc.audio.legacy.IAppRTCAudioManager.RtcAudioDevice

/**
 * Stand-in for the call's audio device manager (the device's audio routing is not rebuilt here):
 * it offers the speaker and the earpiece through Android's AudioManager, with no Bluetooth or
 * wired-headset detection. current is the running manager between start and stop.
 */
class AudioManagerOwner(private val context: Context) {
    var current: IAppRTCAudioManager? = null
        private set

    fun start(events: AudioManagerEvents) {
        current = SpeakerEarpieceManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, events)
            .also { it.updateAudioDeviceState() }
    }

    fun stop() {
        current = null
    }

    private class SpeakerEarpieceManager(
        private val audioManager: AudioManager,
        private val events: AudioManagerEvents,
    ) : IAppRTCAudioManager {
        private val available = setOf(RtcAudioDevice.SPEAKER_PHONE, RtcAudioDevice.EARPIECE)

        override fun startBluetoothManager() = Unit

        override fun updateAudioDeviceState() {
            val selected = if (audioManager.isSpeakerphoneOn) RtcAudioDevice.SPEAKER_PHONE else RtcAudioDevice.EARPIECE
            events.onAudioDeviceChanged(selected, available)
        }

        override fun selectAudioDevice(device: RtcAudioDevice) {
            if (device !in available) return
            audioManager.isSpeakerphoneOn = device == RtcAudioDevice.SPEAKER_PHONE
            updateAudioDeviceState()
        }
    }
}
