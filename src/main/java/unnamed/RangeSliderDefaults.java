/*
 * Shared sizing constants for a range slider. The track height, thumb size and tick count all take
 * the value Sizes.defaultSize, and the gap and elevations come from Dimens and Elevations.
 */
package unnamed;

public final class RangeSliderDefaults {
    public static final int TickCount;
    public static final float MinGap = Dimens.gap;
    public static final int ThumbSize;
    public static final float TrackElevation;
    public static final int TrackHeight;
    public static final float ThumbElevation;

    static {
        Sizes.INSTANCE.getClass();
        TrackHeight = Sizes.defaultSize;
        // Static finals are assigned in textual order, so ThumbSize and TickCount read TrackHeight
        // only after it is set.
        ThumbSize = TrackHeight;
        TickCount = ThumbSize;
        float ignored = Elevations.base;
        ThumbElevation = Elevations.raised;
        TrackElevation = Dimens.elevation;
        new aba<>(1.0f, 50.0f, Float.valueOf(0.001f));
    }
}
