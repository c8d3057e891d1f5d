/*
 * Holds default button measurements and two lookups. defaultColors builds an fm0 whose only
 * varying value is an elevation chosen by flag bit 8. getPalette derives a bm0 from a color scheme
 * and caches it in that scheme's X field.
 */
package unnamed;

public final class cm0 {

    public static final float DefaultElevation;

    public static final fi7 DefaultContentPadding;

    public static final fi7 WideContentPadding;

    public static final float MinHeight;

    public static fm0 defaultColors(int flags) {
      // Bits 1, 2, 4 and 16 only read ElevationTokens.base into unused locals and do not change
      // the result.
      if ((flags & 1) != 0) {
         float defaultValue = ElevationTokens.base;
      }

      if ((flags & 2) != 0) {
         float defaultValue = ElevationTokens.base;
      }

      if ((flags & 4) != 0) {
         float defaultValue = ElevationTokens.base;
      }

      float elevation;
      // For example, flags 9 (8 + 1) gives ElevationTokens.base and flags 7 gives 0.
      if ((flags & 8) != 0) {
         elevation = ElevationTokens.base;
      } else {
         elevation = 0.0f;
      }

      if ((flags & 16) != 0) {
         float defaultValue = ElevationTokens.base;
      }

      mc7 runtimeValue = androidx.compose.runtime.b.a_4;
      return new fm0(0.0F, 0.0F, 0.0F, elevation, 0.0F, null);
    }

    public static bm0 getPalette(g12 colorScheme) {
      bm0 cached = colorScheme.X;
      // The first call for a scheme computes and stores the palette; later calls return the stored
      // one, so later changes to the scheme are not picked up.
      if (cached == null) {
         long baseColor = r02.h;
         long primary = i12.c(colorScheme, h12.Primary);
         long fadedColor = r02.b(i12.c(colorScheme, nta.a), nta.b);
         // The base color fills the first and third slots; the fourth is the nta.a role color
         // passed through r02.b with nta.b.
         return colorScheme.X = new bm0(baseColor, primary, baseColor, fadedColor, null);
      } else {
         return cached;
      }
   }

   static {
      float start = ButtonSpacing.start;
      float end = ButtonSpacing.end;
      ColorDefaults2.Companion companion = ColorDefaults2.Companion;
      float elevation = ButtonTokens.elevation;
      DefaultContentPadding = ModifierExt.paddingOf(start, 8.0F, end, 8.0F);
      ModifierExt.paddingOf(16.0F, 8.0F, end, 8.0F);
      // WideContentPadding reuses DefaultContentPadding's top and bottom, so it must be assigned
      // after it; its sides are fixed at 12. The results of the two unassigned paddingOf calls are
      // not kept.
      float top = DefaultContentPadding.top;
      float bottom = DefaultContentPadding.bottom;
      WideContentPadding = ModifierExt.paddingOf(12.0F, top, 12.0F, bottom);
      ModifierExt.paddingOf(12.0F, top, 16.0F, bottom);
      MinHeight = 58.0F;
      DefaultElevation = ButtonTokens.elevation;
   }
}
