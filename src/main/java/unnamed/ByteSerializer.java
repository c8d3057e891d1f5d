/*
 * Serializes single bytes through one shared INSTANCE. Its descriptor is a primitive named
 * kotlin.Byte, created once in the static initializer.
 */
package unnamed;

public final class ByteSerializer implements Serializer {
   public static final ByteSerializer INSTANCE;
   public static final PrimitiveDescriptor descriptor;

   static {
      ByteSerializer instance = new ByteSerializer();
      INSTANCE = instance;
      descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.ByteKind.INSTANCE);
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is narrowed: 300 keeps only its low eight bits and is written as 44, while a
      // non-Number value throws ClassCastException.
      encoder.encodeByte(((Number) value).byteValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeByte();
   }
}
