package unnamed;

import io.ralravio.webrtc.webrtc.audio.legacy.IAppRTCAudioManager;

public final class AudioDeviceMapper {
    /**
     * Maps each of the five devices to its route; toRtcAudioDevice below is the exact inverse. A
     * null device throws NullPointerException.
     */
    public static final AudioRoute toAudioDevice(IAppRTCAudioManager.RtcAudioDevice rtcAudioDevice) {
        rtcAudioDevice.getClass();
        switch (rtcAudioDevice) {
            case SPEAKER_PHONE:
                return new AudioRoute.SpeakerphoneRoute(null, 1, null);
            case WIRED_HEADSET:
                return new AudioRoute.WiredHeadsetRoute(null, 1, null);
            case EARPIECE:
                return new AudioRoute.EarpieceRoute(null, 1, null);
            case BLUETOOTH:
                return new AudioRoute.BluetoothHeadsetRoute(null, 1, null);
            case NONE:
                return new AudioRoute.NoneRoute(null, 1, null);
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static final IAppRTCAudioManager.RtcAudioDevice toRtcAudioDevice(AudioRoute audioRoute) {
        audioRoute.getClass();
        // Bluetooth is tested first. A null route throws NullPointerException, and any route type
        // other than the five known ones falls through to Unreachable.fail.
        if (!(audioRoute instanceof AudioRoute.BluetoothHeadsetRoute)) {
            if (audioRoute instanceof AudioRoute.EarpieceRoute) {
                return IAppRTCAudioManager.RtcAudioDevice.EARPIECE;
            }
            if (audioRoute instanceof AudioRoute.NoneRoute) {
                return IAppRTCAudioManager.RtcAudioDevice.NONE;
            }
            if (audioRoute instanceof AudioRoute.SpeakerphoneRoute) {
                return IAppRTCAudioManager.RtcAudioDevice.SPEAKER_PHONE;
            }
            if (audioRoute instanceof AudioRoute.WiredHeadsetRoute) {
                return IAppRTCAudioManager.RtcAudioDevice.WIRED_HEADSET;
            }
            Unreachable.fail();
            return null;
        }
        return IAppRTCAudioManager.RtcAudioDevice.BLUETOOTH;
    }
}
