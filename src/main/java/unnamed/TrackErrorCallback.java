package unnamed;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Every audio track error is only logged with its message, and the start error also with its code
 * name. Nothing is rethrown or retried here.
 */
public final class TrackErrorCallback implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public void onWebRtcAudioTrackError(String str) {
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track fail: " + str);
    }

    @Override
    public void onWebRtcAudioTrackInitError(String str) {
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track init fail: " + str);
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String str) {
        audioTrackStartErrorCode.getClass();
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track start fail code=" + audioTrackStartErrorCode.name() + ": " + str);
    }
}
