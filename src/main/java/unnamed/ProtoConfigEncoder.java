/*
 * Singleton ValueStore encoder. Its static initializer builds a ProtoBuilder with tag 1 and wraps
 * the result in a single-entry map keyed by ProtoMarker.class. It then derives a second builder
 * with tag 2 from that map and freezes a map of its result.
 */
package unnamed;

import java.io.IOException;

public final class ProtoConfigEncoder implements ValueStore {
    public static final ProtoConfigEncoder INSTANCE = new ProtoConfigEncoder();

    static {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag = 1;
        ProtoBuilder keyParams = ProtoUtils.newBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder.build()));
        keyParams.tag = 2;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, keyParams.build()));
    }

    @Override
    public final void encode(Object object, Object output) throws IOException {
        ObjectValue protoValue = (ObjectValue) object;
        throw null;
    }
}
