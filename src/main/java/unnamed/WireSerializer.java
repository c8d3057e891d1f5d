/*
 * Single shared serializer for WireMessage values; its static block builds a chain of
 * ProtoMarker-annotated descriptors tagged 1 to 4.
 */
package unnamed;

import java.io.IOException;

public final class WireSerializer implements ValueStore {
    public static final WireSerializer INSTANCE = new WireSerializer();

    static {
        ProtoBuilder firstBuilder = new ProtoBuilder();
        firstBuilder.tag = 1;
        // Each step annotates the built descriptor and takes the next builder from it, so the
        // chain runs through tags 1, 2, 3 and 4 and then ends in finish.
        ProtoBuilder secondBuilder = ProtoUtils.nextBuilder(ProtoUtils.annotate(ProtoMarker.class, firstBuilder.build()));
        secondBuilder.tag = 2;
        ProtoBuilder thirdBuilder = ProtoUtils.nextBuilder(ProtoUtils.annotate(ProtoMarker.class, secondBuilder.build()));
        thirdBuilder.tag = 3;
        ProtoBuilder fourthBuilder = ProtoUtils.nextBuilder(ProtoUtils.annotate(ProtoMarker.class, thirdBuilder.build()));
        fourthBuilder.tag = 4;
        ProtoUtils.finish(ProtoUtils.annotate(ProtoMarker.class, fourthBuilder.build()));
    }

    @Override
    public final void serialize(Object value, Object encoder) throws IOException {
        WireMessage message = (WireMessage) value;
        throw null;
    }
}
