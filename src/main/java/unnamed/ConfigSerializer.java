/*
 * ValueStore singleton for ConfigState. Its class initializer builds descriptors for ConfigKey
 * through ProtoUtils and Logger4, and accept casts its argument before throwing.
 */
package unnamed;

import java.io.IOException;

public final class ConfigSerializer implements ValueStore {

    public static final ConfigSerializer INSTANCE = new ConfigSerializer();

    // Builds the chain of descriptors numbered 1 to 3 for ConfigKey.
    static {
        ValueHolder4 holder1 = new ValueHolder4();
        holder1.value = 1;
        // Each holder is made from the descriptor of the previous one, so these steps must run in
        // this order, and the last descriptor goes to ProtoUtils.freezeMap.
        ValueHolder4 holder2 = ProtoUtils.newValueHolder(Logger4.describe(ConfigKey.class, holder1.toSnapshot()));
        holder2.value = 2;
        ValueHolder4 holder3 = ProtoUtils.newValueHolder(Logger4.describe(ConfigKey.class, holder2.toSnapshot()));
        holder3.value = 3;
        ProtoUtils.freezeMap(Logger4.describe(ConfigKey.class, holder3.toSnapshot()));
    }

    @Override
    public final void accept(Object object, Object writer) throws IOException {
        // If object is not a ConfigState, the cast throws ClassCastException first.
        ConfigState configState = (ConfigState) object;
        // Always fails with a NullPointerException.
        throw null;
    }
}
