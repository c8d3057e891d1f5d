/*
 * Defines the default shadow colours: one fixed ARGB colour and that colour at alpha 0.4.
 */
package unnamed;

public final class ShadowDefaults {
   public static final ShadowColors DEFAULT_SHADOW;

   static {
      long color = ColorUtils.ofArgb(4282550004L);
      DEFAULT_SHADOW = new ShadowColors(color, ColorOps.withAlpha(color, 0.4F), null);
   }
}
