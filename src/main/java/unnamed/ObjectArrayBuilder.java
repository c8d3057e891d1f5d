/*
 * Accumulates non-null objects in a growable array and hands out ImmutableArray results sized to
 * the current count. build passes the backing array to ImmutableArray and sets shared, so the next
 * write through ensureCapacity works on a fresh copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectArrayBuilder {
    public Object[] elements = new Object[4];
    public int size = 0;
    // Set once build() shares the array, so the next write copies it first.
    public boolean shared;

    public ObjectArrayBuilder() {
    }

    public final void add(Object obj) {
        Objects.requireNonNull(obj);
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        if (objArr.length < i) {
            int length = objArr.length;
            // Grows by half plus one, so length 4 needing 5 gives 7. If that is still short, for
            // example when needing 20, it takes highestOneBit(19) shifted left, giving 32. An
            // overflowed negative size is clamped to Integer.MAX_VALUE.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                i2 = Integer.highestOneBit(i - 1) << 1;
            }
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.shared = false;
            return;
        }
        if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
    }

    public final ImmutableArray build() {
        this.shared = true;
        Object[] objArr = this.elements;
        int size = this.size;
        if (size == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableArray(objArr, size);
    }
}
