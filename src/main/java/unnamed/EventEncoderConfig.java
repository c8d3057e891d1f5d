/*
 * Shared value store whose static block builds ProtoTag properties for tags 1 to 11 through
 * EncoderFields. Each builder is given its tag and built. The result is wrapped by withProperty,
 * and that wrapped property goes to nextTag to get the next builder. Only the property built from
 * tag 11 is passed to register.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoderConfig implements ValueStore {
    /**
     * Single shared instance; the class holds no per-instance state.
     */
    public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

    // Chains field tags 1 to 11, each built from the previous one.
    static {
        // Only the first builder is created directly; the other ten come from nextTag, so their
        // starting state is whatever EncoderFields hands back.
        ProtoTagBuilder builder1 = new ProtoTagBuilder();
        // Each tag is assigned after its builder is obtained and before build, so build sees it.
        builder1.tag = 1;
        ProtoTagBuilder builder2 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        ProtoTagBuilder builder3 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        ProtoTagBuilder builder4 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder3.build()));
        builder4.tag = 4;
        ProtoTagBuilder builder5 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder4.build()));
        builder5.tag = 5;
        ProtoTagBuilder builder6 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder5.build()));
        builder6.tag = 6;
        ProtoTagBuilder builder7 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder6.build()));
        builder7.tag = 7;
        ProtoTagBuilder builder8 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder7.build()));
        builder8.tag = 8;
        ProtoTagBuilder builder9 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder8.build()));
        builder9.tag = 9;
        ProtoTagBuilder builder10 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder9.build()));
        builder10.tag = 10;
        ProtoTagBuilder builder11 = EncoderFields.nextTag(EncoderFields.withProperty(ProtoTag.class, builder10.build()));
        builder11.tag = 11;
        // The earlier ten properties reach EncoderFields only through withProperty and nextTag;
        // register receives just this final one.
        EncoderFields.register(EncoderFields.withProperty(ProtoTag.class, builder11.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Event event = (Event) value;
        throw null;
    }
}
