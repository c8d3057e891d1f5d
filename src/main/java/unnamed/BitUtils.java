package unnamed;

public final class BitUtils {
   // Five bits of v starting at bit shift.
   public static final int fragmentAt(int v, int shift) {
      // This is parsed as (v >> shift) & 0x1f, so sign bits shifted in are masked off. For
      // example, v 0x3E0 with shift 5 gives 31.
      return v >> shift & 0x1f;
   }

   public static final Settings defaultSettings() {
      return Settings.DEFAULT;
   }
}
