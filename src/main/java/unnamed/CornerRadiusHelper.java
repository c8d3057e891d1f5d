/*
 * Formats a corner radius packed into a long as text, with x taken from the high 32 bits and y
 * from the low 32 bits as float bits.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CornerRadiusHelper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String toCornerRadiusString(long value) {
        float xVal = Float.intBitsToFloat((int) (value >> 32));
        float yVal = Float.intBitsToFloat((int) (value & 4294967295L));
        // Equal halves print as a single circular value; for example, x 4.0 and y 4.0 give
        // circular(x), while x 4.0 and y 2.0 list both values as elliptical.
        if (xVal == yVal) {
            return ("CornerRadius.circular(" + FloatFormat.format(xVal) + ")");
        }
        return ("CornerRadius.elliptical(" + (FloatFormat.format(xVal)) + ", " + (FloatFormat.format(yVal)) + ")");
    }
}
