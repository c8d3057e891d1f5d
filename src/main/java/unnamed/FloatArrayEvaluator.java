/*
 * Animates arrays of eight floats by blending each slot on its own with ImageContainer.lerp and
 * returning a new array, so the start and end arrays are never modified. Both inputs must be float
 * arrays with at least eight entries, and only the first eight are used.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float x;
        float y;
        float topRight;
        float bottomLeft;
        float bottomRight;
        float top;
        float origin;
        float pivot;
        // A value that is not a float[] fails here with ClassCastException.
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        x = ImageContainer.lerp(start[0], end[0], fraction);
        y = ImageContainer.lerp(start[1], end[1], fraction);
        topRight = ImageContainer.lerp(start[2], end[2], fraction);
        bottomLeft = ImageContainer.lerp(start[3], end[3], fraction);
        bottomRight = ImageContainer.lerp(start[4], end[4], fraction);
        top = ImageContainer.lerp(start[5], end[5], fraction);
        origin = ImageContainer.lerp(start[6], end[6], fraction);
        pivot = ImageContainer.lerp(start[7], end[7], fraction);
        return new float[]{x, y, topRight, bottomLeft, bottomRight, top, origin, pivot};
    }
}
