/*
 * Logs WebRTC audio playback failures, initialisation failures and start failures at error level
 * through AudioDeviceFactory's logger, with a distinct prefix for each.
 */
package unnamed;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class TrackErrorCallback implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public void onWebRtcAudioTrackError(String errorMessage) {
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track fail: " + errorMessage);
    }

    @Override
    public void onWebRtcAudioTrackInitError(String errorMessage) {
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track init fail: " + errorMessage);
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String errorMessage) {
        // A null code or message throws NullPointerException before logging. The start case
        // includes the enum name of the code.
        audioTrackStartErrorCode.getClass();
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio track start fail code=" + audioTrackStartErrorCode.name() + ": " + errorMessage);
    }
}
