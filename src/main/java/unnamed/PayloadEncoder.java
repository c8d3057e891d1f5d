/*
 * Singleton ValueStore; loading the class builds a chain of four holders keyed on ConfigKey.class
 * and freezes the last.
 */
package unnamed;

import java.io.IOException;

public final class PayloadEncoder implements ValueStore {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    static {
        // Each holder's value is set before toSnapshot is taken, and each later holder is built
        // from the previous snapshot, so the order 1 to 4 is carried into the result passed to
        // freezeMap.
        ValueHolder4 holder1 = new ValueHolder4();
        holder1.value = 1;
        ValueHolder4 holder2 = ProtoUtils.newBuilder(Logger4.forType(ConfigKey.class, holder1.toSnapshot()));
        holder2.value = 2;
        ValueHolder4 holder3 = ProtoUtils.newBuilder(Logger4.forType(ConfigKey.class, holder2.toSnapshot()));
        holder3.value = 3;
        ValueHolder4 holder4 = ProtoUtils.newBuilder(Logger4.forType(ConfigKey.class, holder3.toSnapshot()));
        holder4.value = 4;
        ProtoUtils.freezeMap(Logger4.forType(ConfigKey.class, holder4.toSnapshot()));
    }

    @Override
    public final void encode(Object proto, Object instance) throws IOException {
        EncodedMessage message = (EncodedMessage) proto;
        throw null;
    }
}
