/*
 * A singleton encoder for ConfigMessage. Its static block builds ConfigKey entries with ids 1, 2
 * and 3, seeding each new holder from the previous one-entry map. The last map goes to
 * ProtoUtils.freezeMap.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ProtoEncoderConfig6 implements ValueStore {

    public static final ProtoEncoderConfig6 INSTANCE = new ProtoEncoderConfig6();

    static {
        ValueHolder4 id1 = new ValueHolder4();
        id1.value = 1;
        // Wraps the holder's snapshot in a one-entry map keyed by ConfigKey; the next holder is
        // created from that map.
        Map<Class<?>, Object> capabilities = Logger4.singleEntry(ConfigKey.class, id1.toSnapshot());
        ValueHolder4 id2 = ProtoUtils.newValueHolder(capabilities);
        id2.value = 2;
        Map<Class<?>, Object> capabilities2 = Logger4.singleEntry(ConfigKey.class, id2.toSnapshot());
        ValueHolder4 id3 = ProtoUtils.newValueHolder(capabilities2);
        id3.value = 3;
        Map<Class<?>, Object> capabilities3 = Logger4.singleEntry(ConfigKey.class, id3.toSnapshot());

        ProtoUtils.freezeMap(capabilities3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConfigMessage message = (ConfigMessage) obj;
        throw null;
    }
}
