/*
 * Serializer for a type that has no values: serializing and deserializing both always fail, and
 * one shared instance and descriptor are exposed as static fields.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements ValueSerializer {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public TypeDescriptor getDescriptor()  {
        return descriptor;
    }

    /**
     * A null value fails at getClass with NullPointerException, and any non-null value fails the
     * Void cast, since Void has no instances.
     */
    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        ((Void) value).getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }
}
