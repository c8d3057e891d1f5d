/*
 * Piecewise-linear lookup table from ascending float keys to int values, clamped at both ends.
 * interpolate samples it at new positions and returns a new table keyed by those positions.
 * copyFrom overwrites this table's entries in place, and equality and hashing compare both arrays
 * by content.
 */
package unnamed;

import java.util.Arrays;

public class InterpolatingTable {
    public final float[] keys;
    public final int[] values;

    /**
     * Keys must be ascending for the binary search, and keys and values are paired by index.
     */
    public InterpolatingTable(float[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Copies as many entries as other has; this table's arrays must be at least that long.
     */
    public final void copyFrom(InterpolatingTable other) {
        for (int i = 0; i < other.values.length; i++) {
            this.keys[i] = other.keys[i];
            this.values[i] = other.values[i];
        }
    }

    public final InterpolatingTable interpolate(float[] positions) {
        int[] result = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float f = positions[i];
            int binarySearch = Arrays.binarySearch(this.keys, f);
            int value;
            if (binarySearch >= 0) {
                value = this.values[binarySearch];
            } else {
                // insertion point of a position that is not a key
                int insertion = -(binarySearch + 1);
                // With keys {0, 10} and values {0, 100}: -5 clamps to 0, 15 clamps to 100, and 2.5
                // blends the two at fraction 0.25.
                if (insertion == 0) {
                    value = this.values[0];
                } else if (insertion == this.values.length) {
                    int[] lastValues = this.values;
                    value = lastValues[lastValues.length - 1];
                } else {
                    int lower = insertion - 1;
                    float lowerKey = this.keys[lower];
                    float upperKey = this.keys[insertion];
                    value = MathUtils.lerp(this.values[lower], this.values[insertion], (f - lowerKey) / (upperKey - lowerKey));
                }
            }
            result[i] = value;
        }
        return new InterpolatingTable(positions, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InterpolatingTable other = (InterpolatingTable) obj;
        return Arrays.equals(this.keys, other.keys) && Arrays.equals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values) + (Arrays.hashCode(this.keys) * 31);
    }
}
