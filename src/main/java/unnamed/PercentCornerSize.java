/*
 * Computes a corner size as a fixed percentage of a value taken from a packed size, with equality
 * and hashing based on the percent alone.
 */
package unnamed;

public final class PercentCornerSize implements hi2 {

    public final float percent;

    public PercentCornerSize(float percent) {
        super();
        this.percent = percent;
        // Both bounds are inclusive, so 0 and 100 pass the check.
        if (percent < 0.0F || percent > 100.0F) {
            m45.a("The percent should be in the range of [0, 100]");
        }

    }

    @Override
    public final float a(long size, p03 density) {
        float f = m3a.c(size);
        // For a percent of 25 and a value of 200 from m3a.c, this returns 0.25 * 200 = 50; the
        // density argument is not used.
        return this.percent / 100.0F * f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PercentCornerSize)) {
            return false;
        } else {
            PercentCornerSize that = (PercentCornerSize)other;
            // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.percent, that.percent) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return ub.h("CornerSize(size = ", this.percent, "%)");
    }
}
