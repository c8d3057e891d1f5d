/*
 * Singleton ValueStore whose static initializer builds two ConfigKey snapshots, with values 1 and
 * 2, and hands the second to freezeMap. encode casts its object to OutputSink and then ends by
 * throwing rather than returning.
 */
package unnamed;

import java.io.IOException;

public final class EncoderConfig implements ValueStore {
    public static final EncoderConfig instance = new EncoderConfig();

    static {
        ValueHolder4 b = new ValueHolder4();
        b.value = 1;
        ValueHolder4 b2 = ProtoUtils.newBuilder(Logger4.entry(ConfigKey.class, b.toSnapshot()));
        b2.value = 2;
        ProtoUtils.freezeMap(Logger4.entry(ConfigKey.class, b2.toSnapshot()));
    }

    @Override
    public final void encode(final Object obj, final Object output) throws IOException {
        OutputSink sink = (OutputSink) obj;
        throw null;
    }
}
