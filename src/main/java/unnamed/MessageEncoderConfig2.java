/*
 * Exposes one shared ValueStore instance; loading the class registers six chained field-tag
 * descriptors, and encode casts its source to MessagePayload.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderConfig2 implements ValueStore {

    /**
     * Static initializers run in source order, so INSTANCE is constructed before the tag
     * descriptors below are registered.
     */
    public static final MessageEncoderConfig2 INSTANCE = new MessageEncoderConfig2();

    // Registers field descriptors with tags 1 to 6
    static {
        // Each tag is built and wrapped under FieldTag.class before the next builder exists:
        // createThenNewTag takes tag N's map and returns the builder for tag N+1, and plain create
        // takes tag 6, ending the chain.
        FieldTagBuilder tag1 = new FieldTagBuilder();
        tag1.tag = 1;
        FieldTagBuilder tag2 = FieldDescriptors.createThenNewTag(PropertyMaps.of(FieldTag.class, tag1.build()));
        tag2.tag = 2;
        FieldTagBuilder tag3 = FieldDescriptors.createThenNewTag(PropertyMaps.of(FieldTag.class, tag2.build()));
        tag3.tag = 3;
        FieldTagBuilder tag4 = FieldDescriptors.createThenNewTag(PropertyMaps.of(FieldTag.class, tag3.build()));
        tag4.tag = 4;
        FieldTagBuilder tag5 = FieldDescriptors.createThenNewTag(PropertyMaps.of(FieldTag.class, tag4.build()));
        tag5.tag = 5;
        FieldTagBuilder tag6 = FieldDescriptors.createThenNewTag(PropertyMaps.of(FieldTag.class, tag5.build()));
        tag6.tag = 6;
        FieldDescriptors.create(PropertyMaps.of(FieldTag.class, tag6.build()));
    }

    @Override
    public final void encode(Object src, Object dst) throws IOException {
        final MessagePayload payload = (MessagePayload) src;
        // Always fails with a NullPointerException
        throw null;
    }
}
