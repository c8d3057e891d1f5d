/*
 * Singleton ValueStore for ProtoPayload values. Its static initializer builds ProtoBuilder values
 * numbered 1 to 4 in a chain. Each built result is placed in a single-entry map keyed by
 * ProtoMarker.class and passed to newProtoBuilder to start the next, and the last map goes to
 * freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig3 implements ValueStore {
    public static final ProtoEncoderConfig3 INSTANCE;

    static {
        INSTANCE = new ProtoEncoderConfig3();
        ProtoBuilder builder = new ProtoBuilder();
        builder.number = 1;
        ProtoBuilder builder2 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder.build()));
        builder2.number = 2;
        ProtoBuilder builder3 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder2.build()));
        builder3.number = 3;
        ProtoBuilder builder4 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder3.build()));
        builder4.number = 4;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder4.build()));
    }

    public final void encode(Object object, Object object1) throws IOException {
        ProtoPayload payload = (ProtoPayload) object;
        // Encoding is not implemented; always fails.
        throw null;
    }
}
