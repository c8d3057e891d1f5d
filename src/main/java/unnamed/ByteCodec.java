/*
 * Serializes UByte values as inline values that wrap one byte, with encode and decode both going
 * through the shared DESCRIPTOR.
 */
package unnamed;

public final class ByteCodec implements ValueSerializer {
    public static final ByteCodec INSTANCE = new ByteCodec();
    public static final InlineDescriptor DESCRIPTOR = ViewUtils.inlineDescriptor(ByteSerializer.INSTANCE, "");

    @Override
    public final Descriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        // The cast requires obj to be a UByte, and its raw signed byte is written unchanged.
        byte value = ((UByte) obj).data;
        encoder.encodeInline(DESCRIPTOR).encodeByte(value);
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        byte value = decoder.decodeInline(DESCRIPTOR).decodeByte();
        return new UByte(value);
    }
}
