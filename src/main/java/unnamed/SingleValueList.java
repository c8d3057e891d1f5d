/*
 * Exposes one slot of a paired array as a list of size one: get checks the index against length 1
 * and reads elements[2*i + offset], so index 0 reads elements[offset].
 */
package unnamed;

import java.util.Objects;

public final class SingleValueList extends CompactList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SingleValueList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        length = 1;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, length);
        // Keys and values alternate in the backing array.
        int index = i + i + offset;
        Object o = elements[index];
        // A null entry throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return length;
    }
}
