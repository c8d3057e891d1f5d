/*
 * Singleton ValueStore whose static block builds ProtoBuilder entries tagged 1 through 4. Each
 * step wraps the previous build in a single-entry map keyed by ProtoMarker.class and starts the
 * next builder from that map. The last map is then passed to finishMap.
 */
package unnamed;

import java.io.IOException;

public final class EncoderConfig3 implements ValueStore {
    /**
     * Shared instance. The static block runs once, when the class is first initialized.
     */
    public static final EncoderConfig3 INSTANCE = new EncoderConfig3();

    static {
        ProtoBuilder builder = new ProtoBuilder();
        builder.tag = 1;
        ProtoBuilder builder2 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder.build()));
        builder2.tag = 2;
        ProtoBuilder builder3 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder2.build()));
        builder3.tag = 3;
        ProtoBuilder builder4 = ProtoUtils.newProtoBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder3.build()));
        builder4.tag = 4;
        ProtoUtils.finishMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent) value;
        throw null;
    }
}
