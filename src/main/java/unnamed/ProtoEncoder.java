/*
 * Singleton ValueStore for ProtoMessage values. Its static initializer chains ProtobufTag
 * annotation maps for field numbers 1 through 6 through EncoderHelpers.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder implements ValueStore {
    public final static ProtoEncoder INSTANCE = new ProtoEncoder();

    @Override
    public final void encode(final Object value, final Object protoWriter) throws IOException {
        // The cast requires a ProtoMessage; any other value throws ClassCastException.
        final ProtoMessage message = (ProtoMessage) value;
        throw null;
    }

    // Registers the protobuf tags 1 to 6
    static {
        final ProtobufTagBuilder tag1 = new ProtobufTagBuilder();
        tag1.tag = 1;
        // Each builder after the first comes from nextTagBuilder applied to the previous builder's
        // annotation map, and gets its number right after. The six steps therefore run in order.
        final ProtobufTagBuilder tag2 = EncoderHelpers.nextTagBuilder(EncoderHelpers.annotationMap(ProtobufTag.class, tag1.build()));
        tag2.tag = 2;
        final ProtobufTagBuilder tag3 = EncoderHelpers.nextTagBuilder(EncoderHelpers.annotationMap(ProtobufTag.class, tag2.build()));
        tag3.tag = 3;
        final ProtobufTagBuilder tag4 = EncoderHelpers.nextTagBuilder(EncoderHelpers.annotationMap(ProtobufTag.class, tag3.build()));
        tag4.tag = 4;
        final ProtobufTagBuilder tag5 = EncoderHelpers.nextTagBuilder(EncoderHelpers.annotationMap(ProtobufTag.class, tag4.build()));
        tag5.tag = 5;
        final ProtobufTagBuilder tag6 = EncoderHelpers.nextTagBuilder(EncoderHelpers.annotationMap(ProtobufTag.class, tag5.build()));
        tag6.tag = 6;
        // The map for tag 6 ends the chain, so it goes to consume instead of producing another
        // builder.
        EncoderHelpers.consume(EncoderHelpers.annotationMap(ProtobufTag.class, tag6.build()));
    }
}
