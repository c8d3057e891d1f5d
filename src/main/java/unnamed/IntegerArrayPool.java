/*
 * Describes int arrays to a generic array pool. It supplies a tag, a four-byte element size, a
 * length lookup and allocation by length.
 */
package unnamed;

public final class IntegerArrayPool implements ArrayTypeAdapter<int[]> {
    @Override
    public final int getElementSizeInBytes() {
        return 4;
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getArrayLength(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final Object newArray(int i) {
        return new int[i];
    }
}
