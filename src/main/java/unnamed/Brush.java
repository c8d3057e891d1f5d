/*
 * Defines a brush by its color, shader and alpha, with a singleton Unspecified sentinel and a
 * merge in which a shader-backed brush takes precedence over one without a shader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Brush {

    final class Unspecified implements Brush {

        public static final Unspecified INSTANCE = new Unspecified();

        @Override
        public final long getColor() {
            return ColorValues.UNSPECIFIED;
        }

        @Override
        public final BorderBrush getShader() {
            return null;
        }

        @Override
        public final float getAlpha() {
            return Float.NaN;
        }
    }

    default Brush ifUnspecified(Function0<? extends Brush> function0) {
        if (!equals(Unspecified.INSTANCE)) {
            return this;
        }
        return function0.invoke();
    }

    default Brush merge(Brush brush) {
        boolean otherIsShader = brush instanceof ShaderStyle;
        if (otherIsShader && this instanceof ShaderStyle) {
            ShaderStyle otherStyle = (ShaderStyle) brush;
            float alpha = otherStyle.alpha;
            // Keeps the other brush's shader; a NaN alpha there counts as no alpha, so this
            // brush's alpha is kept instead, e.g. other alpha NaN and this alpha 0.5 give 0.5.
            return new ShaderStyle(otherStyle.shader, Float.isNaN(alpha) ? ((ShaderStyle) this).alpha : alpha);
        }
        if (otherIsShader && !(this instanceof ShaderStyle)) {
            return brush;
        }
        if (!otherIsShader && this instanceof ShaderStyle) {
            return this;
        }
        // With neither brush shader-backed, the other brush wins unless it equals the Unspecified
        // singleton; in that case the supplier built around this brush decides the result.
        return brush.ifUnspecified(new CaseSupplier(this, 19));
    }

    float getAlpha();

    long getColor();

    BorderBrush getShader();
}
