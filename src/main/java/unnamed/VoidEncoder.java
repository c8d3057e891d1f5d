/*
 * Provides one shared ValueStore instance. Loading the class chains three ValueHolder4 entries
 * through Logger4.withEntry and freezes the final map.
 */
package unnamed;

import java.io.IOException;

public final class VoidEncoder implements ValueStore {
  public static final VoidEncoder instance = new VoidEncoder();

  // Builds the entries tagged 1 to 3; the results are not kept.
  static {
    ValueHolder4 holder1 = new ValueHolder4();
    holder1.value = 1;
    // Each step starts from the result of the previous one, so entry 2 builds on entry 1 and entry
    // 3 on entry 2.
    ValueHolder4 holder2 = ProtoUtils.toBuilder(Logger4.withEntry(ConfigKey.class, holder1.toSnapshot()));
    holder2.value = 2;
    ValueHolder4 holder3 = ProtoUtils.toBuilder(Logger4.withEntry(ConfigKey.class, holder2.toSnapshot()));
    holder3.value = 3;
    ProtoUtils.freezeMap(Logger4.withEntry(ConfigKey.class, holder3.toSnapshot()));
  }

  @Override
  public final void encode(Object message, Object output) throws IOException {
    ProtoMessage protoMessage = (ProtoMessage) message;
    throw null;
  }
}
