/*
 * Encoder object for EncodedEvent values. Its static block declares two field descriptors carrying
 * protobuf tags 1 and 2, each built with a ProtoTagBuilder and chained through FieldDescriptors.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ValueStore {
    public static final EventEncoder INSTANCE = new EventEncoder();
    
    static {
        ProtoTagBuilder firstTag = new ProtoTagBuilder();
        firstTag.tag = 1;
        ProtoTagBuilder secondTag = FieldDescriptors.nextTagBuilder(FieldDescriptors.withProperty(ProtobufTag.class, firstTag.build()));
        secondTag.tag = 2;
        FieldDescriptors.finish(FieldDescriptors.withProperty(ProtobufTag.class, secondTag.build()));
    }
    
    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent) value;
        throw null;
    }
}
