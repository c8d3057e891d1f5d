/*
 * Singleton encoder for FourFieldMessage values. Its static block describes tags 1 to 4 in order:
 * each ProtoTagBuilder is built and passed to EncoderSupport.describe, and the next builder comes
 * from that result. EncoderSupport.finish closes the chain after tag 4, so reordering the steps
 * changes the tag sequence.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder6 implements FieldEncoder {
    public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

    // Field descriptors for tags 1 to 4; the results are not kept.
    static {
        ProtoTagBuilder builder1 = new ProtoTagBuilder();
        builder1.tag = 1;
        ProtoTagBuilder builder2 = EncoderSupport.nextBuilder(EncoderSupport.describe(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        ProtoTagBuilder builder3 = EncoderSupport.nextBuilder(EncoderSupport.describe(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        ProtoTagBuilder builder4 = EncoderSupport.nextBuilder(EncoderSupport.describe(ProtoTag.class, builder3.build()));
        builder4.tag = 4;
        EncoderSupport.finish(EncoderSupport.describe(ProtoTag.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FourFieldMessage message = (FourFieldMessage) value;
        throw null;
    }
}
