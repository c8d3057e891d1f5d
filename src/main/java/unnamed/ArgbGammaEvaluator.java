/*
 * Blends two packed ARGB colours for property animations. Alpha is blended on its plain 0–1 scale.
 * Red, green and blue are first raised to the power 2.2, blended through Unreachable.interpolate,
 * then raised to 1/2.2, scaled back to 0–255 and packed into one int.
 */
package unnamed;

import android.animation.TypeEvaluator;

/** Interpolates between 2 ARGB colors, performing the interpolation in linear space. */
public class ArgbGammaEvaluator implements TypeEvaluator {

  public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    // Both values must be Integer: any other type fails the cast, and null fails when unboxed.
    return interpolateArgb(fraction, (Integer) startValue, (Integer) endValue);
  }

  public static Integer interpolateArgb(float fraction, Integer startValue, Integer endValue) {
    float alphaStartLinear = ((startValue >> 24) & 0xFF) / 255f;
    // Going by the shifts, alphaStart, redStart and greenStart hold the red, green and blue
    // channels. For example, 128 gives 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220.
    float alphaStart = (float) Math.pow(((startValue >> 16) & 0xFF) / 255f, 2.2d);
    float redStart = (float) Math.pow(((startValue >> 8) & 0xFF) / 255f, 2.2d);
    float greenStart = (float) Math.pow((startValue & 0xFF) / 255f, 2.2d);

    float alphaEnd = (float) Math.pow(((endValue >> 16) & 0xFF) / 255f, 2.2d);
    float redEnd = (float) Math.pow(((endValue >> 8) & 0xFF) / 255f, 2.2d);
    float greenEnd = (float) Math.pow((endValue & 0xFF) / 255f, 2.2d);
    float alphaEndLinear = ((endValue >> 24) & 0xFF) / 255f;

    float alpha = Unreachable.interpolate(alphaEndLinear, alphaStartLinear, fraction, alphaStartLinear);
    float red = Unreachable.interpolate(alphaEnd, alphaStart, fraction, alphaStart);
    float green = Unreachable.interpolate(redEnd, redStart, fraction, redStart);
    float blue = Unreachable.interpolate(greenEnd , greenStart, fraction, greenStart);

    red = (float) Math.pow(red, 1 / 2.2) * 255f;
    green = (float) Math.pow(green, 1 / 2.2) * 255f;
    blue = (float) Math.pow(blue, 1 / 2.2) * 255f;

    return (aBits(alpha) << 24) | (rgbBits(red) << 16) | (rgbBits(green) << 8) | rgbBits(blue);
  }

  private static int aBits(float a) {
    // Math.round rounds halves up, so alpha 0.5 gives 127.5 and then 128.
    return Math.round(a * 255f);
  }

  private static int rgbBits(float value) {
    return Math.round(value);
  }
}
