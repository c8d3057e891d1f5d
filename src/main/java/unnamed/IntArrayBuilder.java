/*
 * Builds an immutable int array: the given array becomes the starting contents, the backing array
 * grows on demand, and build copies out the first size values.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] values;
    public int size;

    /**
     * size starts at the full length, so every passed value counts as content; the array is used
     * directly unless reaching capacity 10 forces a copy.
     */
    public IntArrayBuilder(int[] values, DefaultConstructorMarker marker) {
        values.getClass();
        this.values = values;
        this.size = values.length;
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        // The copy trims spare capacity and keeps the result independent of the backing array.
        int[] copyOf = Arrays.copyOf(this.values, this.size);
        return new ImmutableIntArray(copyOf);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        // Growth doubles or jumps to the request: length 10 with request 11 gives 20, and with
        // request 25 gives 25; large enough arrays are left untouched.
        if (this.values.length < minCapacity) {
            int length = this.values.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.values = Arrays.copyOf(this.values, length);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
