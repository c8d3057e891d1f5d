/*
 * Value that pairs an audio source int with an optional preferred AudioDeviceInfo, with hashing
 * and text built from both.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceRouting {

    public final int audioSource;
    public final AudioDeviceInfo preferredDevice;

    public VoiceRouting(int audioSource, AudioDeviceInfo preferredDevice) {
        this.audioSource = audioSource;
        this.preferredDevice = preferredDevice;
    }

    /**
     * Two values are equal only when audioSource matches and Intrinsics.areEqual accepts the two devices.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceRouting)) return false;

        VoiceRouting target = (VoiceRouting) other;
        if (this.audioSource != target.audioSource) return false;
        if (!Intrinsics.areEqual(this.preferredDevice, target.preferredDevice)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(audioSource) plus the device's hash, with a null device counted as 0.
        // Example: audioSource 1 and no device give 1 * 31 + 0 = 31.
        int result = Integer.hashCode(audioSource);
        result = result * 31 + (preferredDevice != null ? preferredDevice.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "VoiceRouting(audioSource=" + audioSource + ", preferredDevice=" + preferredDevice + ")";
    }
}
