/*
 * Builds a WebRTC JavaAudioDeviceModule with record and track error callbacks that report through
 * the logger tagged CALL. The hardware echo canceler and noise suppressor are on only for API 29
 * (Q) and newer. The single shared INSTANCE serves both the factory and the callbacks' logging.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import timber.log.Timber;

import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioDeviceFactory {
    public static final AudioDeviceFactory INSTANCE = new AudioDeviceFactory();

    private AudioDeviceFactory() {
    }

    final Timber.Tree log() {
        // The logger is tagged again with CALL on every call before it is returned.
        return LogCategoryKt.tag(Timber.Forest, LogCategory.CALL);
    }

    public final AudioDeviceModule createJavaAudioDevice(Context context) {
        // Throws NullPointerException when context is null, before anything is built.
        context.getClass();
        RecordErrorCallback recordErrorCallback = new RecordErrorCallback();
        TrackErrorCallback trackErrorCallback = new TrackErrorCallback();
        // Only the application context reaches the builder. On API 28 both hardware flags are
        // false; on API 29 or higher both are true.
        JavaAudioDeviceModule createAudioDeviceModule = JavaAudioDeviceModule.builder(context.getApplicationContext()).setUseHardwareAcousticEchoCanceler(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q).setUseHardwareNoiseSuppressor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q).setAudioRecordErrorCallback(recordErrorCallback).setAudioTrackErrorCallback(trackErrorCallback).createAudioDeviceModule();
        createAudioDeviceModule.getClass();
        return createAudioDeviceModule;
    }
}
