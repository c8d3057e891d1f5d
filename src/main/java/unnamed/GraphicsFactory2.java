/*
 * Thin static factories for Android text and graphics objects. One builds a RuntimeShader from
 * shader source text; the other builds a BoringLayout with the spacing arguments fixed.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class GraphicsFactory2 {

    public static RuntimeShader createRuntimeShader(String colorShader) {
        return new RuntimeShader(colorShader);
    }

    public static BoringLayout createBoringLayout(CharSequence text,
                                                  TextPaint paint,
                                                  int width,
                                                  Layout.Alignment align,
                                                  BoringLayout.Metrics metrics,
                                                  boolean includePad,
                                                  TextUtils.TruncateAt ellipsize,
                                                  int ellipsizedWidth,
                                                  boolean useFallbackLineSpacing) {
        // Spacing multiplier 1.0 and extra spacing 0.0 are fixed, so lines keep their natural
        // height. Callers control only width, alignment, metrics, padding, ellipsizing and
        // fallback line spacing.
        return new BoringLayout(text,
                paint,
                width,
                align,
                1.0F,
                0.0F,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }
}
