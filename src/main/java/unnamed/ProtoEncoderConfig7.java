/*
 * Singleton ValueStore whose static block describes four consecutive fields, numbered 1 to 4, each
 * tagged with ProtoMarker.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig7 implements ValueStore {
    public static final ProtoEncoderConfig7 CONFIG = new ProtoEncoderConfig7();

    static {

        // Each step sets the tag before build, describes the field, then moves on with nextField;
        // finish closes the chain after tag 4.
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag = 1;
        ProtoBuilder protoBuilderE = ProtoUtils.nextField(ProtoUtils.describe(ProtoMarker.class, protoBuilder.build()));
        protoBuilderE.tag = 2;
        ProtoBuilder protoBuilderE2 = ProtoUtils.nextField(ProtoUtils.describe(ProtoMarker.class, protoBuilderE.build()));
        protoBuilderE2.tag = 3;
        ProtoBuilder protoBuilderE3 = ProtoUtils.nextField(ProtoUtils.describe(ProtoMarker.class, protoBuilderE2.build()));
        protoBuilderE3.tag = 4;
        ProtoUtils.finish(ProtoUtils.describe(ProtoMarker.class, protoBuilderE3.build()));
    }

    public ProtoEncoderConfig7() {
    }

    @Override // unnamed.ValueStore
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an EncodedMessage, or the cast throws ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;

        throw null;
    }
}
