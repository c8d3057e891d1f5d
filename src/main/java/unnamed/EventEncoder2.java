/*
 * A single shared ValueStore for EventRecord values whose static initializer builds and registers
 * a ConfigKey description.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder2 implements ValueStore {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventRecord record = (EventRecord) obj;
        throw null;
    }

    static {
        // Each holder gets a value, 1 then 2 then 3, and its snapshot is described and passed into
        // the next holder, so only the third description is registered.
        ValueHolder4 firstHolder = new ValueHolder4();
        firstHolder.value = 1;
        ValueHolder4 secondHolder = ProtoUtils.newHolder(Logger4.describe(ConfigKey.class, firstHolder.toSnapshot()));
        secondHolder.value = 2;
        ValueHolder4 thirdHolder = ProtoUtils.newHolder(Logger4.describe(ConfigKey.class, secondHolder.toSnapshot()));
        thirdHolder.value = 3;
        ProtoUtils.register(Logger4.describe(ConfigKey.class, thirdHolder.toSnapshot()));
    }
}
