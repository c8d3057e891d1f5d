/*
 * Encoder singleton for RecordHeader values. Its class setup describes two ProtoField entries,
 * tags 1 and 2, through ClientContext and passes the result to freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoderRegistry implements ValueStore {
   public static final RecordEncoderRegistry INSTANCE = new RecordEncoderRegistry();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      RecordHeader header = (RecordHeader)value;
      // Always fails with a NullPointerException.
      throw null;
   }

   static {
      // Field tags 1 and 2 are described one after another.
      TagBuilder firstBuilder = new TagBuilder();
      firstBuilder.tag = 1;
      // The second builder starts from the first describe result, so tag 2 is chained after tag 1.
      TagBuilder secondBuilder = ClientContext.newTagBuilder(ClientContext.describe(ProtoField.class, firstBuilder.build()));
      secondBuilder.tag = 2;
      ClientContext.freezeMap(ClientContext.describe(ProtoField.class, secondBuilder.build()));
   }
}
