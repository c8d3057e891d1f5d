/*
 * Maps the o12.x value to the platform OKLab ColorSpace and every other input to null.
 */
package unnamed;

import android.graphics.ColorSpace;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceUtil {
    public static final ColorSpace toColorSpace(j12 colorSpace) {
        if (Intrinsics.areEqual(colorSpace, o12.x)) {
            return ColorSpace.get(ColorSpace.Named.OK_LAB);
        }
        return null;
    }
}
