/*
 * Wraps one long as a value object whose equality, hash and text form depend only on that long,
 * with a static three-way comparison over raw longs.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DurationNs {
    /**
     * Matches the zero that compare returns for equal values.
     */
    public static final int EQUAL = 0;

    public final long value;

    static {
        new Companion(null);
    }

    public DurationNs(long j) {
        this.value = j;
    }

    /**
     * Uses explicit comparisons instead of subtraction, so Long.MIN_VALUE against 1 gives -1
     * rather than overflowing.
     */
    public static final int compare(long j, long j2) {
        if (j == j2) {
            return 0;
        }
        return j < j2 ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DurationNs) {
            return this.value == ((DurationNs) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + this.value + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
