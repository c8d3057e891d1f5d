package io.ralravio.webrtc.webrtc.audio.legacy

/** The call's audio routing as the call engine uses it: the devices and the choice among them. */
interface IAppRTCAudioManager {
    enum class RtcAudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    fun startBluetoothManager()

    fun updateAudioDeviceState()

    fun selectAudioDevice(device: RtcAudioDevice)
}
