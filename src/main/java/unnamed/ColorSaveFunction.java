/*
 * Turns a PackedColor into a saveable value: one reserved packed value becomes Boolean.FALSE and
 * every other value becomes the result of ColorUtils.toIntColor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColorSaveFunction implements Function2 {
   public static final ColorSaveFunction INSTANCE = new ColorSaveFunction();

   @Override
   public final Object invoke(Object scope, Object color) {
      SaveScope saveScope = (SaveScope)scope;
      // An argument that is not a PackedColor throws ClassCastException here.
      long packed = ((PackedColor)color).value;
      // This value is saved as false.
      if (packed == 16L) {
         return Boolean.FALSE;
      } else {
         color = ColorUtils.toIntColor(packed);
         return color;
      }
   }
}
