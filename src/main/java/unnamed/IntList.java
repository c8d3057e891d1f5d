/*
 * Growable list of primitive ints over the inherited elements array and size count. Every
 * insertion first calls ensureCapacity, which may swap in a larger array, so the array reference
 * is read again after that call.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntList extends IntListBase {
    public IntList() {
        this(0, 1, null);
    }

    public IntList(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask marks the capacity as omitted, so the no-argument constructor starts
        // with room for 16.
        this((i2 & 1) != 0 ? 16 : i);
    }

    public final void add(int i) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.elements;
        int i2 = this.size;
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    public final void addFirst$runtime_release() {
        int i = this.size;
        if (i < 0) {
            Checks.failIndex("Index must be between 0 and size");
            return;
        }
        ensureCapacity(i + 1);
        int[] iArr = this.elements;
        int size = this.size;
        if (size != 0) {
            // Existing elements shift one slot right, then slot 0 is set to zero; nothing is
            // copied when the list is empty.
            Arrays2.copyRange(1, 0, size, iArr, iArr);
        }
        iArr[0] = 0;
        this.size++;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.elements;
        if (iArr.length < i) {
            // Growth is by half: length 16 grows to 24, but a request larger than that, such as
            // 30, is used as is.
            int length = (iArr.length * 3) / 2;
            if (i > length) {
                length = i;
            }
            this.elements = Arrays.copyOf(iArr, length);
        }
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            Checks.failIndex("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.elements;
        int i2 = iArr[i];
        int i3 = this.size;
        if (i != i3 - 1) {
            // Removing the last element needs no shift; otherwise the later elements move one slot
            // left over the removed one.
            Arrays2.copyRange(i, i + 1, i3, iArr, iArr);
        }
        this.size--;
    }

    public final void set(int i, int i2) {
        if (i < 0 || i >= this.size) {
            Checks.failIndex("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.elements;
        int i3 = iArr[i];
        iArr[i] = i2;
    }

    public final void sort() {
        int i = this.size;
        if (i == 0) {
            return;
        }
        int[] iArr = this.elements;
        iArr.getClass();
        // Only the first size slots are sorted, so spare capacity is left alone.
        Arrays.sort(iArr, 0, i);
    }

    public IntList(int i) {
        super(i, null);
    }
}
