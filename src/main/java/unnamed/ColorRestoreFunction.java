/*
 * Restores a saved color. Boolean.FALSE becomes a PackedColor holding UNSPECIFIED; any other value
 * must be an Integer, which ColorUtils.fromInt converts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorRestoreFunction implements Function1 {
   public static final ColorRestoreFunction INSTANCE = new ColorRestoreFunction();

   @Override
   public final Object invoke(Object value) {
      if (Intrinsics.areEqual(value, Boolean.FALSE)) {
         PackedColor.Companion.getClass();
         long unspecified = PackedColor.UNSPECIFIED;
         return new PackedColor(unspecified);
      } else {
         // A null value throws here, and a non-Integer throws ClassCastException on the next line.
         value.getClass();
         long packed = ColorUtils.fromInt(((Integer)value).intValue());
         return new PackedColor(packed);
      }
   }
}
