package unnamed;

public final class ColorRestoreFunction implements hd4 {
   public static final ColorRestoreFunction INSTANCE = new ColorRestoreFunction();

   @Override
   public final Object invoke(Object value) {
      if (Objects2.equal(value, Boolean.FALSE)) {
         PackedColor.Companion.getClass();
         long unspecified = PackedColor.UNSPECIFIED;
         return new PackedColor(unspecified);
      } else {
         value.getClass();
         long packed = ColorUtils.fromInt(((Integer)value).intValue());
         return new PackedColor(packed);
      }
   }
}
