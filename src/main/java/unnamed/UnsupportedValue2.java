/*
 * equals and hashCode both throw NullPointerException through throw null.
 */
package unnamed;

public final class UnsupportedValue2 {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
