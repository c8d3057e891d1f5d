/*
 * Singleton ValueStore whose static initializer registers three ConfigKey field descriptors, one
 * after another, through FieldDescriptors.
 */
package unnamed;

import java.io.IOException;

public final class DescriptorEncoder implements ValueStore {
    public static final DescriptorEncoder INSTANCE = new DescriptorEncoder();

    // Registers the field descriptors for tags 1 to 3.
    static {
        ProtoTagBuilder firstTag = new ProtoTagBuilder();
        firstTag.tag = 1;
        // registerAndNext registers the descriptor just built and returns the builder for the next
        // tag. The third descriptor uses plain register because no further builder is needed.
        ProtoTagBuilder secondTag = FieldDescriptors.registerAndNext(FieldProperties.of(ConfigKey.class, firstTag.build()));
        secondTag.tag = 2;
        ProtoTagBuilder thirdTag = FieldDescriptors.registerAndNext(FieldProperties.of(ConfigKey.class, secondTag.build()));
        thirdTag.tag = 3;
        FieldDescriptors.register(FieldProperties.of(ConfigKey.class, thirdTag.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) value;
        throw null;
    }
}
