/*
 * Converts in both directions between the WebRTC audio manager's device enum and the AudioRoute
 * types. Each of the five enum constants maps to one route class and back. Both methods keep no
 * state and build or pick their result on each call.
 */
package unnamed;

import io.ralravio.webrtc.webrtc.audio.legacy.IAppRTCAudioManager;
import kotlin.NoWhenBranchMatchedException;

public final class AudioDeviceMapper {
    /**
     * Returns a new AudioRoute object on every call. The default branch runs only for a constant
     * other than the five handled, and it throws.
     */
    public static final AudioRoute toAudioDevice(IAppRTCAudioManager.RtcAudioDevice rtcAudioDevice) {
        // The getClass call makes a null device throw NullPointerException before the switch is
        // reached.
        rtcAudioDevice.getClass();
        switch (rtcAudioDevice) {
            case SPEAKER_PHONE:
                return new AudioRoute.Speakerphone();
            case WIRED_HEADSET:
                return new AudioRoute.WiredHeadset();
            case EARPIECE:
                return new AudioRoute.Earpiece();
            case BLUETOOTH:
                return new AudioRoute.BluetoothHeadset();
            case NONE:
                return new AudioRoute.None();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final IAppRTCAudioManager.RtcAudioDevice toRtcAudioDevice(AudioRoute audioRoute) {
        audioRoute.getClass();
        // Bluetooth is tested first. A null route throws NullPointerException, and any route type
        // other than the five known ones falls through to NoWhenBranchMatchedException.
        if (!(audioRoute instanceof AudioRoute.BluetoothHeadset)) {
            if (audioRoute instanceof AudioRoute.Earpiece) {
                return IAppRTCAudioManager.RtcAudioDevice.EARPIECE;
            }
            if (audioRoute instanceof AudioRoute.None) {
                return IAppRTCAudioManager.RtcAudioDevice.NONE;
            }
            if (audioRoute instanceof AudioRoute.Speakerphone) {
                return IAppRTCAudioManager.RtcAudioDevice.SPEAKER_PHONE;
            }
            if (audioRoute instanceof AudioRoute.WiredHeadset) {
                return IAppRTCAudioManager.RtcAudioDevice.WIRED_HEADSET;
            }
            throw new NoWhenBranchMatchedException();
        }
        return IAppRTCAudioManager.RtcAudioDevice.BLUETOOTH;
    }
}
