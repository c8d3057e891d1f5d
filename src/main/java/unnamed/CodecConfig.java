/*
 * Provides one shared ValueStore instance, DEFAULT, and builds descriptors for field tags 1, 2 and
 * 3 when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class CodecConfig implements ValueStore {
    public static final CodecConfig DEFAULT = new CodecConfig();

    // Builds the field descriptors for tags 1, 2 and 3.
    static {
        ProtoTagBuilder first = new ProtoTagBuilder();
        first.tag = 1;
        // Describing each tag's built descriptor yields the builder for the next tag, so the three
        // steps must run in this order. The last tag is only described.
        ProtoTagBuilder second = DescriptorOutlines.describeAndNext(CommonOutlines.propertyMap(ProtoTag.class, first.build()));
        second.tag = 2;
        ProtoTagBuilder third = DescriptorOutlines.describeAndNext(CommonOutlines.propertyMap(ProtoTag.class, second.build()));
        third.tag = 3;
        DescriptorOutlines.describe(CommonOutlines.propertyMap(ProtoTag.class, third.build()));
    }

    @Override
    public void encode(Object encoderAdapter, Object encodableObj) throws IOException {
        MessageEncoder message = (MessageEncoder) encoderAdapter;
        throw null;
    }

}
