/*
 * Singleton ValueStore. At class load it builds two ValueHolder4 snapshots described against
 * ConfigKey, with values 1 and 2, and passes the second to ProtoUtils.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class WecEncoder implements ValueStore {

    public static final WecEncoder INSTANCE = new WecEncoder();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        EncodedModel model = (EncodedModel) value;
        throw null;
    }

    static {
        ValueHolder4 valueHolder4 = new ValueHolder4();
        valueHolder4.value = 1;
        ValueHolder4 nextHolder = ProtoUtils.newBuilder(Logger4.describe(ConfigKey.class, valueHolder4.toSnapshot()));
        nextHolder.value = 2;
        ProtoUtils.freezeMap(Logger4.describe(ConfigKey.class, nextHolder.toSnapshot()));
    }
}
