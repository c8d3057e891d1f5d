/*
 * Value encoder kept as one shared instance; its static block runs once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ThreeStepEncoder implements ValueStore {
    public static final ThreeStepEncoder INSTANCE = new ThreeStepEncoder();

    // Builds the descriptors for tags 1 to 3.
    static {
        ValueHolder4 holder1 = new ValueHolder4();
        holder1.value = 1;
        // Each next holder is created from the previous holder's snapshot under ConfigKey, and
        // only the third snapshot is frozen into a map.
        ValueHolder4 holder2 = ProtoUtils.newBuilder(Logger4.withProperty(ConfigKey.class, holder1.toSnapshot()));
        holder2.value = 2;
        ValueHolder4 holder3 = ProtoUtils.newBuilder(Logger4.withProperty(ConfigKey.class, holder2.toSnapshot()));
        holder3.value = 3;
        ProtoUtils.freezeMap(Logger4.withProperty(ConfigKey.class, holder3.toSnapshot()));
    }

    @Override
    public final void encode(Object value, Object userContext) throws IOException {
        ProtoWriter writer = (ProtoWriter) value;
        throw null;
    }
}
