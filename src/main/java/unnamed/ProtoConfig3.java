/*
 * A singleton ValueStore. Its class initializer builds two ProtoBuilder entries under the
 * ProtoMarker key: the first with tag 1, then a second created from a map holding the first, with
 * tag 2. The second map is frozen.
 */
package unnamed;

import java.io.IOException;

public final class ProtoConfig3 implements ValueStore {
    public static final ProtoConfig3 instance = new ProtoConfig3();

    static {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag = 1;
        ProtoBuilder nextBuilder = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder.build()));
        nextBuilder.tag = 2;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, nextBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoRecord record = (ProtoRecord) obj;
        throw null;
    }
}
