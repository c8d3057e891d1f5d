/*
 * Re-exposes the text styles and typography from TypographyDefaults under one class.
 */
package unnamed;

public final class ThemeDefaults2 {
   /**
    * Each field copies the TypographyDefaults value once, when this class initializes, and keeps
    * that value even if the source field later changes.
    */
   public static final DpValue textStyleSmall = TypographyDefaults.textStyleSmall;
   public static final DpValue textStyleLarge = TypographyDefaults.textStyleLarge;
   public static final DpValue textStyleMedium = TypographyDefaults.textStyleMedium;
   public static final DpValue bodyStyle = TypographyDefaults.bodyStyle;
   public static final DpValue labelStyle = TypographyDefaults.labelStyle;
   public static final DpValue captionStyle = TypographyDefaults.captionStyle;
   public static final DpValue headlineStyle = TypographyDefaults.headlineStyle;
   public static final DpValue displayStyle = TypographyDefaults.displayStyle;
   public static final FixedCornerSize typography = TypographyDefaults.typography;

   static {
      new PercentCornerSize(100.0F);
   }
}
