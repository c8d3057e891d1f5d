/*
 * Serializes ieb values as one inline long under the primitive descriptor named "ieb". serialize
 * unwraps the stored long and writes it through encodeInline. deserialize reads one long the same
 * way and wraps it in a new ieb.
 */
package unnamed;

public final class IebSerializer implements ValueSerializer {
    public static final IebSerializer INSTANCE = new IebSerializer();
    public static final PrimitiveTypeDescriptor DESCRIPTOR = ValueFactories.primitiveDescriptor(LongKind.INSTANCE, "ieb");

    @Override
    public final TypeDescriptor descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        long raw = ((ieb) value).value;
        encoder.encodeInline(DESCRIPTOR).encodeLong(raw);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        long raw = decoder.decodeInline(DESCRIPTOR).decodeLong();
        return new ieb(raw);
    }
}
