package unnamed;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Every audio record error is only logged with its message, and the start error also with its code
 * name. Nothing is rethrown or retried here.
 */
public final class RecordErrorCallback implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public void onWebRtcAudioRecordError(String str) {
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record fail: " + str);
    }

    @Override
    public void onWebRtcAudioRecordInitError(String str) {
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record init fail: " + str);
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String str) {
        audioRecordStartErrorCode.getClass();
        str.getClass();
        AudioDeviceFactory.INSTANCE.log().e("audio record start fail code=" + audioRecordStartErrorCode.name() + ": " + str);
    }
}
