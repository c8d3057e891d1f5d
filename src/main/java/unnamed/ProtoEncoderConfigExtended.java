/*
 * A singleton encoder for ExtendedConfigMessage, built the same way as the shorter config encoder
 * but with five steps. Its static block creates ConfigKey entries with ids 1 through 5, each
 * holder seeded from the previous one-entry map. Only the final map is passed to
 * ProtoUtils.freezeMap.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ProtoEncoderConfigExtended implements ValueStore {

    public static final ProtoEncoderConfigExtended INSTANCE = new ProtoEncoderConfigExtended();

    static {
        ValueHolder4 id1 = new ValueHolder4();
        id1.value = 1;
        // Each step turns the holder's snapshot into a one-entry map keyed by ConfigKey, and that
        // map seeds the next holder.
        Map<Class<?>, Object> capabilities = Logger4.singleEntry(ConfigKey.class, id1.toSnapshot());
        ValueHolder4 id2 = ProtoUtils.newValueHolder(capabilities);
        id2.value = 2;
        Map<Class<?>, Object> capabilities2 = Logger4.singleEntry(ConfigKey.class, id2.toSnapshot());
        ValueHolder4 id3 = ProtoUtils.newValueHolder(capabilities2);
        id3.value = 3;
        Map<Class<?>, Object> capabilities3 = Logger4.singleEntry(ConfigKey.class, id3.toSnapshot());
        ValueHolder4 id4 = ProtoUtils.newValueHolder(capabilities3);
        id4.value = 4;
        Map<Class<?>, Object> capabilities4 = Logger4.singleEntry(ConfigKey.class, id4.toSnapshot());
        ValueHolder4 id5 = ProtoUtils.newValueHolder(capabilities4);
        id5.value = 5;
        Map<Class<?>, Object> capabilities5 = Logger4.singleEntry(ConfigKey.class, id5.toSnapshot());

        // Only the map from id 5 is frozen here.
        ProtoUtils.freezeMap(capabilities5);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExtendedConfigMessage message = (ExtendedConfigMessage) obj;
        throw null;
    }
}
