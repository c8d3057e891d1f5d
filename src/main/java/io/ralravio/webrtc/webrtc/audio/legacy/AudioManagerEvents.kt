package io.ralravio.webrtc.webrtc.audio.legacy

/** Told the selected audio device and the available ones whenever they change. */
fun interface AudioManagerEvents {
    fun onAudioDeviceChanged(
        selectedDevice: IAppRTCAudioManager.RtcAudioDevice,
        availableDevices: Set<IAppRTCAudioManager.RtcAudioDevice>,
    )
}
