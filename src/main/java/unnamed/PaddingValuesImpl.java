/*
 * Holds padding on four sides in start/end terms and resolves it to left or right padding by
 * layout direction. The main constructor rejects negative values. A second constructor lets
 * callers leave out sides through a bit mask, and those sides default to zero.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaddingValuesImpl implements InsetValues {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValuesImpl(float start, float top, float end, float bottom, DefaultConstructorMarker marker) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons. Any negative side, or NaN,
        // because NaN >= 0 is false, reaches the failure call.
        if ((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f)) {
            return;
        }
        Requirements.fail("Padding must be non-negative");
    }

    public PaddingValuesImpl(float start, float top, float end, float bottom, int mask, DefaultConstructorMarker marker) {
        // Each mask bit zeroes one side: 1 is start, 2 is top, 4 is end and 8 is bottom. For
        // example, mask 10 keeps start and end and zeroes top and bottom.
        this((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom, null);
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDir layoutDirection) {
        // In left-to-right layout the start side is on the left; any other direction puts end on
        // the left, and the right-side method mirrors this.
        return layoutDirection == LayoutDir.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? this.end : this.start;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl contentPadding = (PaddingValuesImpl) other;
        return ColorDefaults2.areEqual(this.start, contentPadding.start) && ColorDefaults2.areEqual(this.top, contentPadding.top) && ColorDefaults2.areEqual(this.end, contentPadding.end) && ColorDefaults2.areEqual(this.bottom, contentPadding.bottom);
    }

    @Override
    public final int hashCode() {
        ColorDefaults2.Companion companion = ColorDefaults2.Companion;
        // Folds start, top and end in that order, then adds the hash of bottom, covering the same
        // four fields that equals compares.
        int hashCode = Logger4.combineHash(Logger4.combineHash(Float.hashCode(this.start) * 31, 31, this.top), 31, this.end);
        return Float.hashCode(this.bottom) + hashCode;
    }

    @Override
    public final String toString() {
        String start = ColorDefaults2.asString(this.start);
        String top = ColorDefaults2.asString(this.top);
        String end = ColorDefaults2.asString(this.end);
        String bottom = ColorDefaults2.asString(this.bottom);
        return ((("PaddingValues(start=" + start + ", top=" + top + ", end=")) + end + ", bottom=" + bottom + ")");
    }
}
