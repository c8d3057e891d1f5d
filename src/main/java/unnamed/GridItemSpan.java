/*
 * Immutable wrapper around a single packed long; equality and hash use only that long, so two
 * instances built from the same number are equal and hash alike.
 */
package unnamed;

public final class GridItemSpan {

   public final long packedValue;

   public GridItemSpan(long packedValue) {
      this.packedValue = packedValue;
   }

   /**
    * Any argument that is not a GridItemSpan, null included, falls through to false.
    */
   @Override
   public final boolean equals(Object o) {
      if (o instanceof GridItemSpan) {
         long otherValue = ((GridItemSpan)o).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return StringFormats.concat("GridItemSpan(packedValue=", this.packedValue, ")");
   }
}
