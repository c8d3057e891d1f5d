/*
 * A singleton ValueStore whose static block builds two TagSpec values, 1 and 2, each turned into a
 * snapshot keyed by ConfigKey through RuntimeHelpers.keyedBy. The first snapshot is passed to
 * ProtoUtils.newBuilder to obtain the second TagSpec, and the second keyed map goes to
 * ProtoUtils.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class ConfigKeyEncoder implements ValueStore {
    public static final ConfigKeyEncoder INSTANCE = new ConfigKeyEncoder();

    static {
        final TagSpec first = new TagSpec();
        first.value = 1;
        final TagSpec second = ProtoUtils
                .newBuilder(RuntimeHelpers.keyedBy(ConfigKey.class, first.toSnapshot()));
        second.value = 2;
        ProtoUtils.freezeMap(
                RuntimeHelpers.keyedBy(ConfigKey.class, second.toSnapshot()));
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ProtoMessage message = (ProtoMessage)o;
        throw null;
    }
}
