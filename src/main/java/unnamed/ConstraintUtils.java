/*
 * Computes text layout constraints from a measured container width. It picks a max width, rounds
 * the width up and clamps it into the incoming width range, and keeps only the incoming max
 * height. isValidTextMode reports whether a mode is one of the three ellipsis overflow modes,
 * which is one way to keep a bounded max width.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ConstraintUtils {
    public static final long buildConstraints(float containerWidth, int textMode, long constraints, boolean isRtl) {
        LayoutConstraints.Companion companion = LayoutConstraints.Companion;
        int maxWidth;
        // Max width stays unbounded when the incoming constraints have no bounded width, or when
        // the flag is false and the mode is not an ellipsis mode.
        if (!isRtl && !isValidTextMode(textMode) || !LayoutConstraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = LayoutConstraints.getMaxWidth(constraints);
        }
        // When min equals max, that fixed width is used as is. Otherwise, with min 0 and max 200,
        // a width of 150.2 rounds up to 151 and a width of 250.0 is clamped to 200.
        int width = LayoutConstraints.getMinWidth(constraints) != maxWidth
                ? RangesKt.coerceIn(FloatMath.ceilToInt(containerWidth), LayoutConstraints.getMinWidth(constraints), maxWidth)
                : maxWidth;
        int maxHeight = LayoutConstraints.getMaxHeight(constraints);
        return companion.create(0, width, 0, maxHeight);
    }

    public static final boolean isValidTextMode(int textMode) {
        if (textMode != TextOverflowMode.ELLIPSIS) {
            if (textMode != TextOverflowMode.START_ELLIPSIS) {
                if (textMode != TextOverflowMode.MIDDLE_ELLIPSIS) {
                    return false;
                }
            }
        }
        return true;
    }
}
