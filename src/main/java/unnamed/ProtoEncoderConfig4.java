/*
 * Single shared ValueStore encoder for ProtoMessage values. Class initialisation builds descriptor
 * maps keyed by ProtoMarker for field numbers 1 through 9.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig4 implements ValueStore {
    public static final ProtoEncoderConfig4 INSTANCE = new ProtoEncoderConfig4();

    static {
        // Each step sets a field number on a builder, builds it and wraps the result in a
        // single-entry map under ProtoMarker.class. That map is passed to ProtoUtils.nextBuilder
        // to get the builder for the next number. The ninth map is passed to freezeMap, so the
        // steps must run in this order.
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.fieldNumber = 1;
        ProtoBuilder builder2 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, protoBuilder.build()));
        builder2.fieldNumber = 2;
        ProtoBuilder builder3 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder2.build()));
        builder3.fieldNumber = 3;
        ProtoBuilder builder4 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder3.build()));
        builder4.fieldNumber = 4;
        ProtoBuilder builder5 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder4.build()));
        builder5.fieldNumber = 5;
        ProtoBuilder builder6 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder5.build()));
        builder6.fieldNumber = 6;
        ProtoBuilder builder7 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder6.build()));
        builder7.fieldNumber = 7;
        ProtoBuilder builder8 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder7.build()));
        builder8.fieldNumber = 8;
        ProtoBuilder builder9 = ProtoUtils.nextBuilder(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder8.build()));
        builder9.fieldNumber = 9;
        ProtoUtils.freezeMap(ProtoUtils.createSingleEntryMap(ProtoMarker.class, builder9.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        throw null;
    }
}
