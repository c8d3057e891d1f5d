/*
 * Shared constants: a default packed color and a spacing value built from zero uniform padding.
 */
package unnamed;

public final class ColorDefaults3 {
   public static final long DefaultColor = ColorUtils.fromLong(4284900966L);
   public static final fi7 DefaultSpacing = ModifierExt.uniformPadding(0.0F, 3);
}
