/*
 * Singleton ValueStore whose static block builds three descriptors for field numbers 1 to 3, each
 * wrapped in a single-entry map keyed by ProtoMarker through DefaultImageLoader. Its encode casts
 * the value to ProtoWriter.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderConfig5 implements ValueStore {
    public static final ProtoEncoderConfig5 INSTANCE = new ProtoEncoderConfig5();

    // Builds the descriptors for fields 1, 2 and 3.
    static {
        ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.fieldNumber = 1;
        // Each new builder comes from DefaultImageLoader.nextBuilder applied to the map of the
        // previous build, so the three steps depend on running in this order.
        ProtoBuilder protoBuilder2 = DefaultImageLoader.nextBuilder(DefaultImageLoader.singletonMap(ProtoMarker.class, protoBuilder.build()));
        protoBuilder2.fieldNumber = 2;
        ProtoBuilder protoBuilder3 = DefaultImageLoader.nextBuilder(DefaultImageLoader.singletonMap(ProtoMarker.class, protoBuilder2.build()));
        protoBuilder3.fieldNumber = 3;
        DefaultImageLoader.unmodifiableMap(DefaultImageLoader.singletonMap(ProtoMarker.class, protoBuilder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoWriter typedValue = (ProtoWriter) value;
        throw null;
    }
}
