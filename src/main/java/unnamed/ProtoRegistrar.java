/*
 * A singleton ValueStore; loading the class builds a ProtoBuilder with tag 1, maps
 * ProtoMarker.class to its build result in a single-entry map and passes that map to
 * ProtoUtils.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRegistrar implements ValueStore {

    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    static {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag = 1;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder.build()));
    }

    @Override // unnamed.ValueStore
    public final void write(Object obj, Object obj2) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) obj;
        throw null;
    }
}
