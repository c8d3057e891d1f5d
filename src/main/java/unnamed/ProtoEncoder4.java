/*
 * Singleton ValueStore whose static block builds ProtoMarker field descriptors for tags 1 and 2
 * and registers the second with FieldDescriptors. encode casts out to ProtoRequest.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder4 implements ValueStore {
    public static final ProtoEncoder4 INSTANCE = new ProtoEncoder4();

    static {
        ProtobufTagBuilder firstTag = new ProtobufTagBuilder();
        firstTag.tag = 1;
        // The builder for tag 2 is created from the tag 1 descriptor, so only the descriptor for
        // tag 2 reaches register.
        ProtobufTagBuilder secondTag = FieldDescriptors.newTagBuilder(FieldDescriptors.create(ProtoMarker.class, firstTag.build()));
        secondTag.tag = 2;
        FieldDescriptors.register(FieldDescriptors.create(ProtoMarker.class, secondTag.build()));
    }

    @Override
    public void encode(Object out, Object value) throws IOException {
        ProtoRequest request = (ProtoRequest) out;
        throw null;
    }
}
