/*
 * Supplies text style defaults and helpers for merging and interpolating styles. merge lays each
 * given argument over a base TextSpanStyle and returns the base itself when nothing would change.
 * lerpTextUnit blends two packed text units when both are specified and of the same type.
 * Otherwise it steps from start to stop at the midpoint through lerpDiscrete.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleKt {
    /**
     * The default and zero sizes are packed sp units, built once when the class loads.
     */
    public static final long defaultFontSize = SharedUtils.spValue(14);
    public static final long zeroSize = SharedUtils.spValue(0);
    public static final long defaultColor;
    public static final ForegroundStyle defaultBrush;

    static {
        ColorValue.Companion.getClass();
        defaultColor = ColorValue.DEFAULT_TEXT_COLOR;
        long brushColor = ColorValue.DEFAULT_BRUSH_COLOR;
        // A brush color of 16L is treated as no color, so in that case the default brush becomes
        // Unspecified instead of a solid color.
        defaultBrush = brushColor != 16L ? new SolidColorStyle(brushColor, null) : ForegroundStyle.Unspecified.INSTANCE;
    }

    /**
     * An argument that is null, 16L for a color, or a unit whose type bits are 0 keeps the base
     * style's value.
     */
    public static final TextSpanStyle merge(TextSpanStyle defaultParagraphStyle, long color, BorderBrush brush, float alpha, long fontSize, WeightSpec fontWeight, StyleSpec fontStyle, SynthesisSpec fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, Locales localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, DrawStyleSpec drawStyle, MotionSpec textMotion) {
        FontUnit.Companion unused = FontUnit.Companion;
        // The upper bits of a packed unit value hold its type; 0 means unspecified.
        long fontSizeType = fontSize & 0xff00000000L;
        // Nothing to change: every given value is unset or equal to the style's own.
        if ((fontSizeType == 0L || FontUnit.equalValues(fontSize, defaultParagraphStyle.fontSize))
                && (brush != null || color == 16L || ColorValue.sameColor(color, defaultParagraphStyle.foreground.getColor()))
                && (fontStyle == null || fontStyle.equals(defaultParagraphStyle.fontStyle))
                && (fontWeight == null || fontWeight.equals(defaultParagraphStyle.fontWeight))
                && (fontFamily == null || fontFamily == defaultParagraphStyle.fontFamily)
                && ((letterSpacing & 0xff00000000L) == 0L || FontUnit.equalValues(letterSpacing, defaultParagraphStyle.letterSpacing))
                && (textDecoration == null || textDecoration.equals(defaultParagraphStyle.textDecoration))
                && Intrinsics.areEqual(brush, defaultParagraphStyle.foreground.getBrush())
                && (brush == null || alpha == defaultParagraphStyle.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(defaultParagraphStyle.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(defaultParagraphStyle.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(defaultParagraphStyle.baselineShift))
                && (textGeometricTransform == null || textGeometricTransform.equals(defaultParagraphStyle.textGeometricTransform))
                && (localeList == null || localeList.equals(defaultParagraphStyle.localeList))
                && (background == 16L || ColorValue.sameColor(background, defaultParagraphStyle.background))
                && (shadow == null || shadow.equals(defaultParagraphStyle.shadow))
                && (drawStyle == null || drawStyle.equals(defaultParagraphStyle.drawStyle))
                && (textMotion == null || textMotion.equals(defaultParagraphStyle.textMotion))) {
            // Returning the same instance avoids building a new style when every argument matches.
            return defaultParagraphStyle;
        }
        // The foreground starts as Unspecified and is replaced only when a brush or color is
        // given. A brush wins over color, so color is ignored whenever brush is non-null.
        ForegroundStyle newStyle = ForegroundStyle.Unspecified.INSTANCE;
        if (brush != null) {
            if (brush instanceof SolidBrush) {
                // A solid brush's color is combined with alpha through fractionOf. If that gives
                // 16L, the foreground stays Unspecified.
                long solidColor = ColorMath.fractionOf(((SolidBrush) brush).value, alpha);
                if (solidColor != 16L) {
                    newStyle = new SolidColorStyle(solidColor, null);
                }
            } else {
                if (!(brush instanceof ShaderPaint)) {
                    // Brushes other than SolidBrush and ShaderPaint are rejected with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                // A shader brush keeps alpha separately in the ShaderStyle instead of folding it
                // into a color.
                newStyle = new ShaderStyle((ShaderPaint) brush, alpha);
            }
        } else if (color != 16L) {
            newStyle = new SolidColorStyle(color, null);
        }
        // The base foreground's merge decides how the new foreground combines with it, including
        // when the new one is Unspecified.
        ForegroundStyle mergedForeground = defaultParagraphStyle.foreground.merge(newStyle);
        // From here on, each field takes the argument when it is given and otherwise the base
        // style's value.
        FontFamilies mergedFontFamily = fontFamily == null ? defaultParagraphStyle.fontFamily : fontFamily;
        // Size and letter spacing count as given only when their type bits are non-zero.
        long mergedFontSize = fontSizeType == 0L ? defaultParagraphStyle.fontSize : fontSize;
        WeightSpec mergedFontWeight = fontWeight == null ? defaultParagraphStyle.fontWeight : fontWeight;
        StyleSpec mergedFontStyle = fontStyle == null ? defaultParagraphStyle.fontStyle : fontStyle;
        SynthesisSpec mergedFontSynthesis = fontSynthesis == null ? defaultParagraphStyle.fontSynthesis : fontSynthesis;
        String mergedFontFeatureSettings = fontFeatureSettings == null ? defaultParagraphStyle.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? defaultParagraphStyle.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaselineShift = baselineShift == null ? defaultParagraphStyle.baselineShift : baselineShift;
        GeometricTransform mergedTextGeometricTransform = textGeometricTransform == null ? defaultParagraphStyle.textGeometricTransform : textGeometricTransform;
        Locales mergedLocaleList = localeList == null ? defaultParagraphStyle.localeList : localeList;
        long mergedBackground = background == 16L ? defaultParagraphStyle.background : background;
        DecorationSpec mergedTextDecoration = textDecoration == null ? defaultParagraphStyle.textDecoration : textDecoration;
        ShadowSpec mergedShadow = shadow == null ? defaultParagraphStyle.shadow : shadow;
        // A null draw style keeps the style's own draw style.
        DrawStyleSpec mergedDrawStyle = drawStyle == null ? defaultParagraphStyle.drawStyle : drawStyle;
        MotionSpec mergedTextMotion = textMotion == null ? defaultParagraphStyle.textMotion : textMotion;
        return new TextSpanStyle(mergedForeground, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis, mergedFontFamily, mergedFontFeatureSettings, mergedLetterSpacing, mergedBaselineShift, mergedTextGeometricTransform, mergedLocaleList, mergedBackground, mergedTextDecoration, mergedShadow, mergedDrawStyle, mergedTextMotion, null);
    }

    public static final Object lerpDiscrete(float fraction, Object start, Object stop) {
        // Steps instead of blending: fractions below 0.5 give start, and 0.5 or above give stop.
        // For example, 0.49 gives start and 0.5 gives stop.
        if (fraction < 0.5d) {
            return start;
        }
        return stop;
    }

    public static final long lerpTextUnit(long start, long stop, float fraction) {
        FontUnit.Companion unused = FontUnit.Companion;
        long startType = start & 0xff00000000L;
        // Blending needs both units to be specified; otherwise the discrete step below picks one
        // of them.
        if (startType != 0L) {
            long stopType = 0xff00000000L & stop;
            if (stopType != 0L) {
                if (startType == 0L || stopType == 0L) {
                    InlineErrors.fail("Cannot perform operation for Unspecified type.");
                }
                // Units of different types are reported through InlineErrors.fail with both type
                // names.
                if (!UnitType.sameType(FontUnit.typeOf(start), FontUnit.typeOf(stop))) {
                    InlineErrors.fail("Cannot perform operation for " + UnitType.nameOf(FontUnit.typeOf(start)) + " and " + UnitType.nameOf(FontUnit.typeOf(stop)));
                }
                // The blended value is repacked with the start's type bits.
                return SharedUtils.pack(startType, CommonUtils.lerp(FontUnit.getValue(start), FontUnit.getValue(stop), fraction));
            }
        }
        // Example: with an unspecified start, fraction 0.3 returns start unchanged and fraction
        // 0.7 returns stop. The units are boxed only so they can pass through lerpDiscrete.
        return ((FontUnit) lerpDiscrete(fraction, new FontUnit(start), new FontUnit(stop))).packedValue;
    }
}
