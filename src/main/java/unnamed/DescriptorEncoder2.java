/*
 * Singleton ValueStore whose static initializer chains three ProtoBuilder descriptors. Each later
 * builder is seeded with a single-entry map that holds the previous build result under
 * ProtoMarker.
 */
package unnamed;

import java.io.IOException;

public final class DescriptorEncoder2 implements ValueStore {
    public static final DescriptorEncoder2 INSTANCE = new DescriptorEncoder2();

    static {
        // Descriptors tagged 1, 2 and 3.
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag = 1;
        // Each builder is created from the map holding the earlier build, so the tags must be set
        // before build is called.
        ProtoBuilder protoBuilder2 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder.build()));
        protoBuilder2.tag = 2;
        ProtoBuilder protoBuilder3 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder2.build()));
        protoBuilder3.tag = 3;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder3.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument that is not a ProtoMessage fails here with ClassCastException.
        ProtoMessage message = (ProtoMessage) obj;
        throw null;
    }
}
