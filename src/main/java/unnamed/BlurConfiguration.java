/*
 * Immutable value that pairs a blur style with an optional performance mode. Equality, hashing and
 * text form are value-based, so two configurations with equal parts compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlurConfiguration {
   public final BlurStyle style;
   public final PerformanceMode performanceMode;

   public BlurConfiguration(BlurStyle style, PerformanceMode performanceMode) {
      this.style = style;
      this.performanceMode = performanceMode;
   }

   @Override
   public final String toString() {
      return "BlurConfiguration(style=" + this.style + ", performanceMode=" + this.performanceMode + ")";
   }

   @Override
   public final int hashCode() {
      // style is dereferenced directly here and in equals, so it must be non-null. Only
      // performanceMode may be null, and a null mode contributes 0 to the hash.
      int result = this.style.hashCode();
      PerformanceMode mode = this.performanceMode;
      int modeHash;
      if (mode == null) {
         modeHash = 0;
      } else {
         modeHash = mode.hashCode();
      }

      return result * 31 + modeHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BlurConfiguration)) {
            return false;
         }

         BlurConfiguration it = (BlurConfiguration)other;
         if (!this.style.equals(it.style)) {
            return false;
         }

         // areEqual treats two null modes as equal and otherwise uses equals.
         if (!Intrinsics.areEqual(this.performanceMode, it.performanceMode)) {
            return false;
         }
      }

      return true;
   }
}
