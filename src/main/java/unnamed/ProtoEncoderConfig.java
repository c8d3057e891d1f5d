/*
 * A singleton value store whose static initializer registers four protobuf tag annotations through
 * ProtoFields.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig implements ValueStore {

    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    // Registers the field tags 1 to 4.
    static {
        // Each step builds the current tag, wraps it as a ProtobufTag annotation property,
        // registers it and receives the next builder. The fourth tag is registered with register,
        // which ends the chain.
        ProtobufTagBuilder first = new ProtobufTagBuilder();
        first.tag = 1;
        ProtobufTagBuilder second = ProtoFields.registerAndNext(Logger4.annotationProperty(ProtobufTag.class, first.build()));
        second.tag = 2;
        ProtobufTagBuilder third = ProtoFields.registerAndNext(Logger4.annotationProperty(ProtobufTag.class, second.build()));
        third.tag = 3;
        ProtobufTagBuilder fourth = ProtoFields.registerAndNext(Logger4.annotationProperty(ProtobufTag.class, third.build()));
        fourth.tag = 4;
        ProtoFields.register(Logger4.annotationProperty(ProtobufTag.class, fourth.build()));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
