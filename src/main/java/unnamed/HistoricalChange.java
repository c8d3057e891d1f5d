/*
 * A record of one past pointer sample: uptime, position, scale factor, pan offset, and a flags
 * word. All constructors chain into the five-argument one, which sets flags to 0. The int-mask
 * variant fills in default scale and pan values, and the long-flags variant sets flags afterwards.
 * toString renders position and pan offset through Offset.formatOffset.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoricalChange {
    /**
     * The only mutable field, so flags can be changed after construction.
     */
    public long flags;
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;

    // Bit 4 of the mask selects the default scale factor, bit 8 the default pan offset.
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits, so scale becomes 1.0F and the pan offset 0, whatever
        // values were passed.
        this(uptimeMillis, position, (mask & 4) != 0 ? 1.0F : scaleFactor, (mask & 8) != 0 ? 0L : panOffset, null);
    }

    @Override
    public final String toString() {
        String str = Offset.formatOffset(this.position);
        String str2 = Offset.formatOffset(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + str + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + str2 + ')';
    }

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, DefaultConstructorMarker marker) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        Offset.Companion.getClass();
        this.flags = 0L;
    }

    @DeprecatedApi
    public HistoricalChange(long uptimeMillis, long position, DefaultConstructorMarker marker) {
        // Older form that fixes scale at 1.0F and the pan offset at 0.
        this(uptimeMillis, position, 1.0F, 0L, null);
    }

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long flags, DefaultConstructorMarker marker) {
        this(uptimeMillis, position, scaleFactor, panOffset, null);
        // Assigned after chaining, because the delegated constructor resets flags to 0.
        this.flags = flags;
    }
}
