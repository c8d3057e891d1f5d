/*
 * A byte string that exposes only the first boundedLength bytes of its array. size reports that
 * bound, byteAt rejects indexes outside it, and internalByteAt reads the array with no check.
 */
package unnamed;

public final class BoundedByteString extends LiteralByteString {
    private final int boundedLength;

    public BoundedByteString(byte[] bytes, int boundedLength) {
        super(bytes);
        // The bound is checked against 0 and the array length before it is stored.
        ByteChecks.checkRange(0, boundedLength, bytes.length);
        this.boundedLength = boundedLength;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.boundedLength;
        // Negative when index < 0 or index >= length.
        if (((length - (index + 1)) | index) < 0) {
            // Example: with length 4, index 4 gives 4 - 5 = -1, which is negative, so it lands
            // here with the "Index > length" message.
            if (index >= 0) {
                throw new ArrayIndexOutOfBoundsException(MessageFormats.formatPair(index, length, "Index > length: ", ", "));
            }
            throw new ArrayIndexOutOfBoundsException(("Index < 0: " + index));
        }
        return this.bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.boundedLength;
    }
}
