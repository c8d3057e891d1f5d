/*
 * Singleton value writer. Its class initializer chains four tag builders: each built descriptor is
 * wrapped in a single-entry map under ProtoMarker to seed the next builder, and the last map is
 * frozen.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderConfig implements ValueStore {

    /**
     * The single shared instance; the class has no fields of its own.
     */
    public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

    // Builds the descriptors for proto tags 1 to 4.
    static {
        ProtoTagBuilder builder1 = new ProtoTagBuilder();
        builder1.tag = 1;
        ProtoTagBuilder builder2 = ProtoUtils.newTagBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder1.build()));
        builder2.tag = 2;
        ProtoTagBuilder builder3 = ProtoUtils.newTagBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder2.build()));
        builder3.tag = 3;
        ProtoTagBuilder builder4 = ProtoUtils.newTagBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder3.build()));
        builder4.tag = 4;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder4.build()));
    }

    @Override
    public final void write(Object value, Object output) throws IOException {
        ProtoWriter pw = (ProtoWriter) value;
        throw null;
    }
}
