/*
 * Ruler that maps a horizontal coordinate from one layout's space into another's, measuring at the
 * source's vertical midpoint.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackedFloatInterpolator extends Ruler {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Builds the ruler with both Ruler arguments null.
     */
    public PackedFloatInterpolator() {
        super(null, null);
    }

    @Override
    public final float calculateCoordinate(float f, LayoutCoordinates source, LayoutCoordinates target) {
        Offset.Companion companion = Offset.Companion;
        // (f, half the source height) packed as an offset; the x of the mapped offset is returned
        float f2 = (int) (4294967295L & source.getSize());
        // The x float goes in the high 32 bits and the y float in the low 32; for f = 10 the
        // offset is (10, 100) before mapping, and the shift by 32 takes back the mapped x.
        return Float.intBitsToFloat((int) (target.localPositionOf(source, (Float.floatToRawIntBits(f2 / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32)) >> 32));
    }

    public PackedFloatInterpolator(Function2 function2, DefaultConstructorMarker defaultConstructorMarker) {
        super(function2, null);
    }
}
