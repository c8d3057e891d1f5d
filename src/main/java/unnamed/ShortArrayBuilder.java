/*
 * Growable short buffer that backs an array builder. values may hold spare slots past size, and
 * build copies only the first size elements into a ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShortArrayBuilder extends ArrayBuilder {

    public short[] values;
    public int size;

    @Override
    public final Object build() {
        return new ShortArrayValue(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] current = this.values;
        if (current.length < capacity) {
            // Growth is to the larger of the request and double the current length. From length 4,
            // a request for 5 gives 8 and a request for 20 gives 20. For an empty array, doubling
            // yields 0, so the request wins.
            int doubled = current.length * 2;
            if (capacity < doubled) {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ShortArrayBuilder(short[] values, DefaultConstructorMarker marker) {
        // The given array's elements all count as content, and then at least 10 slots are ensured
        // so early appends avoid copying.
        values.getClass();
        this.values = values;
        this.size = values.length;
        ensureCapacity(10);
    }
}
