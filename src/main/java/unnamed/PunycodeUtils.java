/*
 * Helpers for Punycode encoding: adaptBias recomputes the bias after each encoded code point,
 * encodeDigit maps a base-36 digit to its ASCII character, and ACE_PREFIX_ENCODER holds the "xn--"
 * prefix as a ByteSequence.
 */
package unnamed;

public final class PunycodeUtils {
   public static final ByteSequence ACE_PREFIX_ENCODER;

   public static final int adaptBias(int delta, int pointsToAdd, boolean isFirstAdaptation) {
      int d;
      if (isFirstAdaptation) {
         d = delta / 700;
      } else {
         d = delta / 2;
      }

      // Example: delta 1000, one point, first adaptation gives d = 1, delta = 2, no loop, result
      // 72 / 40 = 1.
      delta = d / pointsToAdd + d;

      int k = 0;
      while (delta > 455) {
         delta /= 35;
         k += 36;
      }

      return delta * 36 / (delta + 38) + k;
   }

   public static final int encodeDigit(int digit) {
      // Digits 0 to 25 map to 'a' to 'z' and 26 to 35 map to '0' to '9', e.g. 26 gives 48, '0'.
      if (digit < 26) {
         return digit + 97;
      } else if (digit < 36) {
         return digit + 48 - 26;
      } else {
         CachedBuildEnvironmentKt.throwStateWithIndex(digit, "unexpected digit: ");
         return 0;
      }
   }

   static {
      ByteSequence.COMPANION.getClass();
      ACE_PREFIX_ENCODER = ByteSequence.Companion.of("xn--");
   }
}
