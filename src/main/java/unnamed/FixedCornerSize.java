/*
 * Gives a corner size fixed at size, converted to pixels through the supplied Density whatever the
 * shape's size is. Equality compares sizes with Dp.equals_impl0, the hash is the float's hash, and
 * toString prints the value with a ".dp" suffix.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements CornerSize {
   public final float size;

   public FixedCornerSize(float size, DefaultConstructorMarker marker) {
      this.size = size;
   }

   @Override
   public final float toPx(long shapeSize, Density density) {
      // The result does not depend on shapeSize: a size of 8 at density 2.0 gives 16.0 px for any
      // shape.
      return density.toPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FixedCornerSize)) {
         return false;
      } else {
         FixedCornerSize that = (FixedCornerSize)other;
         return Dp.equals_impl0(this.size, that.size);
      }
   }

   @Override
   public final int hashCode() {
      Dp.Companion companion = Dp.Companion;
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      // For example, a size of 4.0 prints as "CornerSize(size = 4.0.dp)".
      return ("CornerSize(size = " + this.size + ".dp)");
   }
}
