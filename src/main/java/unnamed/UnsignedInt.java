/*
 * Wraps a 32-bit int whose bits are read as an unsigned value for ordering and text; equality and
 * hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public static final Companion INSTANCE = new Companion(null);
    public final int value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        int otherValue = ((UnsignedInt) other).value;
        // Flipping the sign bit maps unsigned order onto signed order: -1 (all bits set) becomes
        // Integer.MAX_VALUE, so it sorts above 1.
        return Intrinsics.compare(this.value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking into a long drops sign extension, so -1 prints as 4294967295.
        return String.valueOf(this.value & 4294967295L);
    }
}
