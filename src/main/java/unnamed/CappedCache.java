/*
 * Implements a timed spec by passing each interpolateIn and interpolateOut call to one
 * FloatSpecAdapter. That adapter is built in the constructor around a FloatTween made from the
 * same three settings, and the fields keep those settings for the getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CappedCache<V extends MotionVector> implements TimedSpec<V> {
    public final FloatSpecAdapter<V> delegate;
    public final int maxSize;
    public final int minSize;
    public final TimingCurve spec;

    public CappedCache(int maxSize, int minSize, TimingCurve spec) {
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.spec = spec;
        this.delegate = new FloatSpecAdapter<>(new FloatTween(maxSize, minSize, spec));
    }

    @Override // unnamed.TimedSpec
    public final int getMaxSize() {
        return this.maxSize;
    }

    @Override // unnamed.TimedSpec
    public final int getMinSize() {
        return this.minSize;
    }

    @Override // unnamed.TimedSpec
    public final V interpolateIn(long time, V initialValue, V targetValue, V initialVelocity) {
        return this.delegate.interpolateIn(time, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.TimedSpec
    public final V interpolateOut(long time, V initialValue, V targetValue, V initialVelocity) {
        return this.delegate.interpolateOut(time, initialValue, targetValue, initialVelocity);
    }

    public CappedCache(int maxSize, int minSize, TimingCurve spec, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: bit 1 gives 300 for maxSize, bit 2
        // gives 0 for minSize, and bit 4 gives TimingCurves.standard. For example, mask 5 keeps
        // minSize and defaults the other two.
        this((mask & 1) != 0 ? 300 : maxSize, (mask & 2) != 0 ? 0 : minSize, (mask & 4) != 0 ? TimingCurves.standard : spec);
    }

    public CappedCache() {
        // Mask 7 sets all three bits, so the zero and null arguments here are all replaced by
        // defaults.
        this(0, 0, null, 7, null);
    }
}
