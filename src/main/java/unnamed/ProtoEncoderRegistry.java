/*
 * Encoder singleton for RecordPayload values. Its class setup describes four ProtoField entries,
 * tagged 1 through 4, through ClientContext and passes the result to freezeMap. encode casts its
 * value first, so a value of another type fails with ClassCastException before the throw.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderRegistry implements ValueStore {
   public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      RecordPayload payload = (RecordPayload)value;
      // Always fails with a NullPointerException.
      throw null;
   }

   static {
      // Field tags 1 to 4 are described one after another.
      TagBuilder firstBuilder = new TagBuilder();
      // Each builder after the first is made from the previous describe result, which chains the
      // tags in order until freezeMap receives the last.
      firstBuilder.tag = 1;
      TagBuilder secondBuilder = ClientContext.newTagBuilder(ClientContext.describe(ProtoField.class, firstBuilder.build()));
      secondBuilder.tag = 2;
      TagBuilder thirdBuilder = ClientContext.newTagBuilder(ClientContext.describe(ProtoField.class, secondBuilder.build()));
      thirdBuilder.tag = 3;
      TagBuilder fourthBuilder = ClientContext.newTagBuilder(ClientContext.describe(ProtoField.class, thirdBuilder.build()));
      fourthBuilder.tag = 4;
      ClientContext.freezeMap(ClientContext.describe(ProtoField.class, fourthBuilder.build()));
   }
}
