/*
 * Encodes ConfigRecord values through one shared INSTANCE; loading the class also builds a chain
 * of ConfigKey index snapshots.
 */
package unnamed;

import java.io.IOException;

public final class ConfigRecordEncoder implements RecordEncoder {
   public static final ConfigRecordEncoder INSTANCE = new ConfigRecordEncoder();

   static {
      // Each index gets its value, 1 to 4, and each builder after the first starts from the
      // annotated snapshot of the one before; the fourth snapshot is frozen.
      IntIndex first = new IntIndex();
      first.value = 1;
      IntIndex second = ProtoUtils.newIndexBuilder(Logger4.annotate(ConfigKey.class, first.toSnapshot()));
      second.value = 2;
      IntIndex third = ProtoUtils.newIndexBuilder(Logger4.annotate(ConfigKey.class, second.toSnapshot()));
      third.value = 3;
      IntIndex fourth = ProtoUtils.newIndexBuilder(Logger4.annotate(ConfigKey.class, third.toSnapshot()));
      fourth.value = 4;
      ProtoUtils.freezeMap(Logger4.annotate(ConfigKey.class, fourth.toSnapshot()));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ConfigRecord record = (ConfigRecord) value;
      throw null;
   }
}
