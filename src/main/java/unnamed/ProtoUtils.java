/*
 * Static helpers for the proto field code. They compute an encoded size, attach a tag message to a
 * field descriptor under ProtoMarker.class, build single-entry maps and builders, and raise
 * argument or parse errors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.util.Collections;
import java.util.HashMap;

public final class ProtoUtils {
    public static int computeTotalSize(int value, int headerSize, int payloadSize) {
        // The total is the varint size of value plus the header and payload sizes passed in.
        return VarintSizes.sizeOf(value) + headerSize + payloadSize;
    }

    public static FieldDescriptor buildWithKey(int tag, FieldDescriptor.Builder builder) {
        ProtoBuilder newBuilder = new ProtoBuilder();
        newBuilder.tag = tag;
        ProtoMessage message = newBuilder.build();
        // properties is created on first use. A ProtoMarker entry already present is replaced by
        // the new tag message.
        if (builder.properties == null) {
            builder.properties = new HashMap();
        }
        builder.properties.put(ProtoMarker.class, message);
        // The descriptor receives an unmodifiable copy, so later changes to builder.properties do
        // not reach it.
        return new FieldDescriptor(builder.name, builder.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(builder.properties)));
    }

    public static HashMap createSingleEntryMap(Class cls, ProtoMessage protoMessage) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, protoMessage);
        return hashMap;
    }

    public static ValueHolder4 newValueHolder(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new ValueHolder4();
    }

    public static ProtoBuilder newProtoBuilder(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new ProtoBuilder();
    }

    public static void throwLengthTooLarge(int length, int suffix) {
        StringBuilder sb = new StringBuilder("Length too large: ");
        sb.append(length);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwLengthError(int capacity, int suffix, Object value) {
        // capacity only sizes the StringBuilder. The message itself is value followed by suffix.
        throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
    }

    public static void throwParseError(String message) throws zzer {
        // zzer is thrown as a checked exception carrying the given message.
        throw new zzer(message);
    }

    public static void freezeMap(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
