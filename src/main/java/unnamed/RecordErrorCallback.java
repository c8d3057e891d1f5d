/*
 * Logs WebRTC audio recording failures, initialisation failures and start failures at error level
 * through AudioDeviceFactory's logger, with a distinct prefix for each.
 */
package unnamed;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class RecordErrorCallback implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public void onWebRtcAudioRecordError(String errorMessage) {
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record fail: " + errorMessage);
    }

    @Override
    public void onWebRtcAudioRecordInitError(String errorMessage) {
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record init fail: " + errorMessage);
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String errorMessage) {
        // A null code or message throws NullPointerException before logging. The start case
        // includes the enum name of the code.
        audioRecordStartErrorCode.getClass();
        errorMessage.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record start fail code=" + audioRecordStartErrorCode.name() + ": " + errorMessage);
    }
}
