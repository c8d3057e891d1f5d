/*
 * Singleton ValueStore whose static block chains eight ProtoBuilders tagged 1 through 8. Each
 * builder's message goes into a one-entry map under ProtoMarker.class, and that map is handed to
 * newProtoBuilder to obtain the next builder. The eighth message's map ends in freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class EncoderConfig2 implements ValueStore {
    public static final EncoderConfig2 INSTANCE = new EncoderConfig2();

    static {
        // The tag is set on each builder only after newProtoBuilder returns it, so the message
        // built from a step carries that step's tag.
        ProtoBuilder builder1 = new ProtoBuilder();
        builder1.tag = 1;
        ProtoBuilder builder2 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder1.build()));
        builder2.tag = 2;
        ProtoBuilder builder3 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder2.build()));
        builder3.tag = 3;
        ProtoBuilder builder4 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder3.build()));
        builder4.tag = 4;
        ProtoBuilder builder5 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder4.build()));
        builder5.tag = 5;
        ProtoBuilder builder6 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder5.build()));
        builder6.tag = 6;
        ProtoBuilder builder7 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder6.build()));
        builder7.tag = 7;
        ProtoBuilder builder8 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder7.build()));
        builder8.tag = 8;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder8.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an EncodedMessage, or the cast throws ClassCastException.
        EncodedMessage message = (EncodedMessage) obj;
        throw null;
    }
}
