package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Associates values of type E with int keys, kept sorted in parallel arrays.
 */
public class IntSparseArray<E> implements Cloneable {

    public IntSparseArray(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = MiscUtils.EMPTY_INTS;
            values = MiscUtils.EMPTY_OBJECTS;
        } else {
            // Round up to an ideal allocation size and convert to an array length (4 bytes each)
            int x = initialCapacity * 4;
            for (int i = 4; i < 32; i++) {
                if (x <= (1 << i) - 12) {
                    x = (1 << i) - 12;
                    break;
                }
            }
            int capacity = x / 4;

            keys = new int[capacity];
            values = new Object[capacity];
        }
    }

    /**
     * Appends the mapping when the key is greater than all keys, otherwise inserts it in order.
     */
    public final void put(int key, ColorStateList value) {
        int currentSize = this.size;
        if (currentSize != 0 && key <= keys[currentSize - 1]) {
            insert(key, (E) value);
            return;
        }
        if (currentSize >= keys.length) {
            // Round up to an ideal allocation size and convert to an array length (4 bytes each)
            int x = (currentSize + 1) * 4;
            for (int i = 4; i < 32; i++) {
                if (x <= (1 << i) - 12) {
                    x = (1 << i) - 12;
                    break;
                }
            }
            int length = x / 4;
            keys = Arrays.copyOf(keys, length);
            values = Arrays.copyOf(values, length);
        }
        keys[currentSize] = key;
        values[currentSize] = value;
        this.size = currentSize + 1;
    }

    public IntSparseArray() {
        this(0, 1, null);
    }

    // Uses a capacity of 10 when the first argument is defaulted.
    public IntSparseArray(int initialCapacity, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? 10 : initialCapacity);
    }

    @Override
    public final IntSparseArray<E> clone() {
        try {
            Object clone = super.clone();
            IntSparseArray<E> clonedMap = (IntSparseArray<E>) clone;

            clonedMap.keys = (int[]) keys.clone();
            clonedMap.values = (Object[]) values.clone();

            return clonedMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gets the E mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public final E get(int key) {
        int[] map = keys;
        int i = MiscUtils.binarySearchInts(size, map, key);
        if (i < 0) {
            return null;
        } else {
            E value = (E) values[i];
            return value != MiscUtils.lock ? value : null;
        }
    }

    /**
     * Returns the key at the specified index.
     */
    public final int keyAt(int index) {
        if (index >= size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return keys[index];
    }

    public int[] keys;
    public Object[] values;
    public int size;

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public final void insert(int key, E value) {
        // Keys are kept sorted in ascending order; binary search for the key.
        int[] inputArray = keys;
        int inputArraySize = size;
        int index = MiscUtils.binarySearchInts(inputArraySize, inputArray, key);

        if (index >= 0) {
            // Key already exists in the array
            values[index] = value;
        } else {
            index = ~index;

            if (index < size && values[index] == MiscUtils.lock) {
                keys[index] = key;
                values[index] = value;
                return;
            }

            if (size >= keys.length) {
                // Round up to an ideal allocation size and convert to an array length (4 bytes each)
                int x = (size + 1) * 4;
                for (int i = 4; i < 32; i++) {
                    if (x <= (1 << i) - 12) {
                        x = (1 << i) - 12;
                        break;
                    }
                }
                int n = x / 4;
                // Grow the arrays since they need to be under capacity
                keys = Arrays.copyOf(keys, n);
                values = Arrays.copyOf(values, n);
            }

            if (size - index != 0) {
                // Shift the entries after the index one place to the right
                int dstStartIndex = index + 1;
                int srcStartIndex = index;
                int srcEndIndex = size;
                Arrays2.arraycopyInts(
                        dstStartIndex,
                        srcStartIndex,
                        srcEndIndex,
                        keys, /* src = */ keys
                );

                Arrays2.arraycopyObjects(
                        values,
                        values,
                        /* destinationStartIndex = */ dstStartIndex,
                        /* startIndex = */ srcStartIndex,
                        /* endIndex = */ size
                );
            }

            keys[index] = key;
            values[index] = value;
            size++;
        }
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * map stores.
     */
    public final E valueAt(int index) {
        if (index >= size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return (E) values[index];
    }

    /**
     * Returns a string containing a concise, human-readable description
     * of this object: a list of the key -> value mappings.
     */
    @Override
    public final String toString() {
        int size = this.size;
        if (size <= 0) {
            return "{}";
        }
        int expectedAverageSize = 28;
        StringBuilder buffer = new StringBuilder(expectedAverageSize * size);

        buffer.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
