/*
 * Singleton encoder for ThreeFieldMessage values, set up like the four-field encoder but with a
 * chain of tags 1 to 3. Each built tag goes to EncoderSupport.describe, which yields the next
 * builder, and finish is applied after tag 3.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderAlt implements FieldEncoder {
    public static final ProtoEncoderAlt INSTANCE = new ProtoEncoderAlt();

    // Field descriptors for tags 1 to 3; the results are not kept.
    static {
        ProtoTagBuilder builder1 = new ProtoTagBuilder();
        builder1.tag = 1;
        ProtoTagBuilder builder2 = EncoderSupport.nextBuilder(EncoderSupport.describe(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        ProtoTagBuilder builder3 = EncoderSupport.nextBuilder(EncoderSupport.describe(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        EncoderSupport.finish(EncoderSupport.describe(ProtoTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ThreeFieldMessage message = (ThreeFieldMessage) value;
        throw null;
    }
}
