/*
 * Serializer for pf5 JSON values. serialize requires a JSON encoder and hands the value to the
 * serializer for its concrete primitive, object or array subtype. deserialize reads one element
 * through a JSON decoder.
 */
package unnamed;

public final class PfEventSerializer implements DataSerializer {

    public static final PfEventSerializer INSTANCE = new PfEventSerializer();
    /**
     * Descriptor named pf5 of group kind with no element descriptors, built once at class load.
     */
    public static final sr9 descriptor = vr9.build("pf5", DescriptorKinds.Group.INSTANCE, new qr9[0], new DescriptorBuilders(23));

    @Override
    public final qr9 getDescriptor() {
        return PfEventSerializer.descriptor;
    }

    @Override
    public final void serialize(oi3 encoder, Object value) {
        pf5 obj = (pf5) value;
        obj.getClass();
        JsonCoding.checkEncoder(encoder);
        // The subtypes are checked one by one in this order, and the first match returns at once.
        if (obj instanceof PrimitiveJsonValue) {
            encoder.encodeValue(PrimitiveJsonValueSerializer.INSTANCE, obj);
            return;
        }
        if (obj instanceof ObjectJsonValue) {
            encoder.encodeValue(ObjectJsonValueSerializer.INSTANCE, obj);
            return;
        }
        if (obj instanceof ArrayJsonValue) {
            encoder.encodeValue(ArrayJsonValueSerializer.INSTANCE, obj);
            return;
        }
        // Any other pf5 subtype reaches InternalUtils.unreachable.
        InternalUtils.unreachable();
    }

    @Override
    public final Object deserialize(zs2 decoder) {
        return JsonCoding.asJsonDecoder(decoder).readElement();
    }
}
