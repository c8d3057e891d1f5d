/*
 * Value built from two ints and two floats, with a mask-taking constructor for default arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DimensionSpec {
    public DimensionSpec(int first, int second, float third, float fourth, int mask, DefaultConstructorMarker marker) {
        // Each mask bit zeroes one argument: 1 first, 2 second, 4 third, 8 fourth; mask 5 zeroes
        // first and third.
        this((mask & 1) != 0 ? 0 : first, (mask & 2) != 0 ? 0 : second, (mask & 4) != 0 ? 0.0F : third, (mask & 8) != 0 ? 0.0F : fourth, null);
    }

    public DimensionSpec(int first, int second, float third, float fourth, DefaultConstructorMarker marker) {
    }
}
