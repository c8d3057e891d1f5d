/*
 * Implements p03 by passing each call straight to the p03 given at construction, so every result
 * equals what the wrapped object returns for the same argument. Besides that reference it keeps
 * only a layout direction value.
 */
package unnamed;

// Forwards every conversion to the wrapped density.
public final class DensityDelegate implements p03 {

    public final p03 density;
    /**
     * Stored as a public field only; none of the overridden methods read it.
     */
    public final hy8 layoutDirection;

    public DensityDelegate(p03 density, bq4 coroutineScope, hy8 layoutDirection) {
        super();
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int C0(float value) {
        return density.C0(value);
    }

    @Override
    public final float K0(long value) {
        return density.K0(value);
    }

    @Override
    public final long L(float value) {
        return density.L(value);
    }

    @Override
    public final long M(long value) {
        return density.M(value);
    }

    @Override
    public final long S1(long value) {
        return density.S1(value);
    }

    @Override
    public final float V(long value) {
        return density.V(value);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final long h0(float value) {
        return density.h0(value);
    }

    @Override
    public final float s1(int value) {
        return density.s1(value);
    }

    @Override
    public final float t1(float value) {
        return density.t1(value);
    }

    @Override
    public final float v1() {
        return density.v1();
    }

    @Override
    public final float y1(float value) {
        return density.y1(value);
    }
}
