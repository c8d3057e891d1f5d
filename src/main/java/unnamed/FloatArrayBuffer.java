/*
 * Growable float array paired with a count; toArray returns only the first count values.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuffer extends ArrayBuffer<float[]> {
    public float[] array;
    public int count;

    /**
     * Keeps the given array as is, with its length as count, unless it is shorter than 10 slots.
     */
    public FloatArrayBuffer(final float[] array) {
        this.array = array;
        count = array.length;
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(array, count);
    }

    @Override
    public final void ensureCapacity(final int capacity) {
        if (array.length < capacity) {
            // Grow to at least double the current length.
            final int nc = 2 * array.length;
            // Example: length 3 and capacity 10 give max(6, 10) = 10.
            array = Arrays.copyOf(array, capacity < nc ? nc : capacity);
        }
    }

    @Override
    public final int size() {
        return count;
    }
}
