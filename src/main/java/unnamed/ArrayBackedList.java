/*
 * Immutable list over the first length slots of a backing array, always at offset zero and never a
 * partial view. The array is held by reference, so length must not exceed elements.length.
 */
package unnamed;

public final class ArrayBackedList extends ImmutableListBase {

    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ArrayBackedList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final void copyIntoArray(Object[] destination) {
        // Copies only the first length slots, so destination must hold at least length elements.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
    }

    @Override
    public final int getInternalLength() {
        return this.length;
    }

    @Override
    public final int getInternalOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object obj = this.elements[index];
        // Dereferencing the element makes a null slot throw NullPointerException instead of being
        // returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }

}
