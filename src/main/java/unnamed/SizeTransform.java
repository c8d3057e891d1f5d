/*
 * Adapts a function from start and end PackedSize values to an AnimationSpec. fetchRange wraps the
 * two longs it receives in PackedSize and returns what the function builds, and hasMoreData
 * reports the clip flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SizeTransform implements TimelineSource {
    public final boolean clip;
    public final Function2<PackedSize, PackedSize, AnimationSpec<PackedSize>> transform;

    public SizeTransform(boolean clip, Function2 transform, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 makes clip default to true, so mask 1 with clip false still gives clip true;
        // transform has no default.
        this((mask & 1) != 0 ? true : clip, transform);
    }

    public SizeTransform(boolean clip, Function2<? super PackedSize, ? super PackedSize, ? extends AnimationSpec<PackedSize>> transform) {
        this.clip = clip;
        this.transform = (Function2<PackedSize, PackedSize, AnimationSpec<PackedSize>>) (Function2) transform;
    }

    @Override
    public final AnimationSpec<PackedSize> fetchRange(long from, long to) {
        Function2<PackedSize, PackedSize, AnimationSpec<PackedSize>> transform = this.transform;
        PackedSize fromSize = new PackedSize(from);
        return transform.invoke(fromSize, new PackedSize(to));
    }

    @Override
    public final boolean hasMoreData() {
        return this.clip;
    }

    public final String toString() {
        return "SizeTransform(clip=" + this.clip + ")";
    }
}
