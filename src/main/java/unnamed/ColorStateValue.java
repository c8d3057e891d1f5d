/*
 * Immutable value holding two reference fields, a delay, a duration and its own copy of a float
 * sample array, with equality and hashing defined over all five fields.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorStateValue {
    public final Object anchor;
    public final long duration;
    public final long delay;
    public final Object target;
    public final float[] samples;

    public ColorStateValue(Object anchor, Object target, long delay, float[] samples, long duration, DefaultConstructorMarker marker) {
        anchor.getClass();
        target.getClass();
        // The three getClass calls throw NullPointerException on a null anchor, target or samples.
        samples.getClass();
        this.anchor = anchor;
        this.target = target;
        this.delay = delay;
        this.duration = duration;
        // Copying the array keeps later writes to the caller's array from changing this value or
        // its hash.
        this.samples = Arrays.copyOf(samples, samples.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorStateValue)) {
            return false;
        }
        ColorStateValue colorStateValue = (ColorStateValue) obj;
        // anchor and target compare by reference, samples element by element, and duration through
        // DurationValue.isSame rather than ==.
        if (this.anchor != colorStateValue.anchor || this.target != colorStateValue.target || this.delay != colorStateValue.delay || !Arrays.equals(this.samples, colorStateValue.samples) || !DurationValue.isSame(this.duration, colorStateValue.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // anchor and target are combined with multiplier 31, delay is mixed in by HashUtils.hash,
        // then the samples' content hash and the raw duration bits are added.
        int anchorHash = this.anchor.hashCode() * 31;
        int hashCode = HashUtils.hash((this.target.hashCode() + anchorHash) * 31, 31, this.delay);
        int samplesHash = (Arrays.hashCode(this.samples) + hashCode) * 31;
        Object durationCompanion = DurationValue.Companion;
        return Long.hashCode(this.duration) + samplesHash;
    }
}
