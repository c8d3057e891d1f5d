/*
 * Singleton ValueStore for EncodedEvent values. Its class initializer registers two
 * ProtoMarker-annotated field descriptors, with tags 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ValueStore {

    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        // The second builder comes from registering the first descriptor, so within this block tag
        // 1 is registered before tag 2.
        ProtoBuilder firstBuilder = new ProtoBuilder();
        firstBuilder.tag = 1;
        ProtoBuilder secondBuilder = ProtoFields.registerNext(ProtoFields.annotate(ProtoMarker.class, firstBuilder.build()));
        secondBuilder.tag = 2;
        ProtoFields.register(ProtoFields.annotate(ProtoMarker.class, secondBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        throw null;
    }
}
