/*
 * Yields float animation values from keyframes: g boxes, and getCurrentValue feeds the inherited
 * b() and d() results, into interpolateValue. That method prefers a non-null result from field e's
 * b call and otherwise interpolates between the keyframe's start and end, caching them in i and j.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframeAnimator extends uk5 {
    public FloatKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object g(Keyframe keyframe, float f) {
        return Float.valueOf(interpolateValue(keyframe, f));
    }

    public final float getCurrentValue() {
        return interpolateValue(b(), d());
    }

    public final float interpolateValue(Keyframe<Float> keyframe, float f) {
        // A keyframe missing either value logs and yields 0 instead of interpolating.
        if (keyframe.b == null || keyframe.c == null) {
            CoroutineErrors.log("Missing values for keyframe.");
            return 0.0f;
        }
        n46<Float> lottieValueCallback = this.e;
        Float f2 = null;
        Float f3 = (Float) keyframe.b;
        if (lottieValueCallback != null) {
            Float f4 = keyframe.c;
            f2 = lottieValueCallback.b(keyframe.g, keyframe.h, f3, f4, f, e(), this.d);
        }
        if (f2 != null) {
            return f2.floatValue();
        }
        // -3987645.8f marks a cached float that has not been filled in yet
        Object startValue = keyframe.b;
        if (keyframe.i == -3987645.8f) {
            keyframe.i = ((Float) startValue).floatValue();
        }
        // Start and end are unboxed once and kept in i and j, so later frames read the cached
        // floats.
        float f6 = keyframe.i;
        float f7 = keyframe.j;
        if (f7 == -3987645.8f) {
            f7 = keyframe.c.floatValue();
            keyframe.j = f7;
        }
        return PathUtils.lerp(f6, f7, f);
    }
}
