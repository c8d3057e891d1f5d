/*
 * Tints surface colors by elevation, using theme values read once at construction: whether the
 * overlay is on, the overlay and accent colors, the surface color and the display density.
 * applyElevationOverlay changes only colors whose opaque form equals the surface color. It blends
 * in the overlay by a fraction that grows with elevation, may composite a faint accent, and
 * restores the input's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ElevationOverlay {

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float displayDensity;

  /**
   * Math.round(5.1) gives 5. The value serves as the accent color's alpha before compositing.
   */
  public static final int OVERLAY_ELEVATION_DP = (int)Math.round(5.1000000000000005D);

  public ElevationOverlay(Context context) {
    this(resolveBoolean(context, MaterialAttrs.elevationOverlayEnabled, false), resolveColor(context, MaterialAttrs.elevationOverlayColor), resolveColor(context, MaterialAttrs.elevationOverlayAccentColor), resolveColor(context, MaterialAttrs.colorSurface), context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlay(boolean enabled, int overlayColor, int accentColor, int surfaceColor, float displayDensity) {

    super();
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  
  private static boolean resolveBoolean(Context context, int attr, boolean fallbackValue) {

    return ThemeAttrs.resolveBoolean(context.getTheme(), attr, fallbackValue);
  }

  
  private static int resolveColor(Context context, int attr) {

    Integer color = ColorResolver.getColorOrNull(context, attr);
    // A missing color attribute resolves to 0. An accentColor of 0 skips the accent step.
    return color != null ? color : 0;
  }

  public final int applyElevationOverlay(float elevation, int color) {


    // Alpha is forced to 255 before the comparison, so a translucent copy of the surface color
    // still qualifies.
    if (this.enabled && (ColorMath.setAlpha(color, 255) == this.surfaceColor)) {

      float overlayFraction = elevationOverlayFraction(elevation);
      int opaqueColor = ColorMath.setAlpha(color, 255);
      int alpha = Color.alpha(color);


      int blended = ColorResolver.layer(opaqueColor, overlayColor, overlayFraction);

      if (overlayFraction > 0f && (accentColor != 0)) {

          blended = ColorMath.composite(ColorMath.setAlpha(accentColor, OVERLAY_ELEVATION_DP), blended);

      }

      return ColorMath.setAlpha(blended, alpha);
    } else {

      return color;
    }
  }

  private float elevationOverlayFraction(float elevation) {
    float log;
    if ((this.displayDensity <= 0) || (elevation <= 0)) {
      // Zero or negative density or elevation gives no overlay, which also avoids dividing by a
      // nonpositive density.
      return 0;
    } else {

      log = (float) Math.log1p(elevation / this.displayDensity);

    }

      // The fraction is (4.5·ln(1 + elevation/density) + 2)/100, capped at 1. For example,
      // elevation 8 at density 2 gives ln 5 ≈ 1.609, so (7.24 + 2)/100 ≈ 0.092.
      return Math.min(((4.5F * log) + 2) / 100, 1);
  }
}
