/*
 * Provides one shared encoder instance. Its static initializer builds two ProtoMarker-keyed
 * entries with keyStore 1 and 2, and the second entry is built from a map that holds the first.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder4 implements ValueStore {

    public static final ConfigEncoder4 INSTANCE = new ConfigEncoder4();

    static {
        ProtoBuilder builderId = new ProtoBuilder();
        builderId.keyStore = 1;

        ProtoBuilder builderIntervalMs = ProtoUtils.newBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builderId.build()));
        builderIntervalMs.keyStore = 2;

        // The frozen map is not stored in any field.
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builderIntervalMs.build()));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) throws IOException {
        ProtoObject c3Config4 = (ProtoObject) object;
        throw null;
    }
}
