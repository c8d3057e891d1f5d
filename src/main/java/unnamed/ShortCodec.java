/*
 * Serializer for UnsignedShortValue as an inline value. encode writes the short data through the
 * inline encoder for the shared descriptor. decode reads one short through the matching inline
 * decoder and wraps it again.
 */
package unnamed;

public final class ShortCodec implements ValueSerializer {
   public static final ShortCodec INSTANCE = new ShortCodec();
   public static final InlineTypeDescriptor descriptor = ViewUtils.inlineDescriptor(ShortValueSerializer.INSTANCE, "");

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void encode(ValueEncoder encoder, Object value) {
      short data = ((UnsignedShortValue)value).data;
      encoder.encodeInline(descriptor).encodeShort(data);
   }

   @Override
   public final Object decode(ValueDecoder decoder) {
      short data = decoder.decodeInline(descriptor).decodeShort();
      return new UnsignedShortValue(data);
   }
}
