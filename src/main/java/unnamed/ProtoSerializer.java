/*
 * Singleton ValueStore whose static block chains three ConfigKey descriptor builders, tagged 1, 2
 * and 3, and registers the last one with FieldDescriptors. encode casts out to ConfigEntry.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSerializer implements ValueStore {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    static {
        AtProtobufBuilder firstTag = new AtProtobufBuilder();
        firstTag.tag = 1;
        // Each builder is created from the descriptor of the one before it, so the tags rise 1, 2,
        // 3 and only the tag 3 descriptor is registered.
        AtProtobufBuilder secondTag = FieldDescriptors.newAtProtobufBuilder(DescriptorFactory.create(ConfigKey.class, firstTag.build()));
        secondTag.tag = 2;
        AtProtobufBuilder thirdTag = FieldDescriptors.newAtProtobufBuilder(DescriptorFactory.create(ConfigKey.class, secondTag.build()));
        thirdTag.tag = 3;
        FieldDescriptors.register(DescriptorFactory.create(ConfigKey.class, thirdTag.build()));
    }

    @Override
    public void encode(Object out, Object value) throws IOException {
        ConfigEntry entry = (ConfigEntry) out;
        throw null;
    }
}
