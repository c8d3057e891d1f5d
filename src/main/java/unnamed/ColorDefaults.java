/*
 * Holds two shared constants: a default four-float rectangle with every component at 1, and a
 * read-only map built once at class load that pairs each of nine vector converters with a float
 * value.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ColorDefaults {

    public static final FloatRect DEFAULT_COLOR = new FloatRect(1.0f, 1.0f, 1.0f, 1.0f);

    public static final Map<ValueConverter<?, ?>, Float> alphaByProperty;

    static {
        // The array has nine slots, one per converter, and mapOf keeps them in this order. If a
        // key were repeated, only the later pair's value would remain.
        Pair[] pairs = new Pair[9];
        Float one = 1.0f;
        pairs[0] = new Pair<>(VectorConverters.INT, one);
        IntSize.Companion intSizeCompanion = IntSize.Companion;
        pairs[1] = new Pair<>(VectorConverters.INT_SIZE, one);
        IntOffset.Companion intOffsetCompanion = IntOffset.Companion;
        pairs[2] = new Pair<>(VectorConverters.INT_OFFSET, one);
        Float small = 0.01f;
        pairs[3] = new Pair<>(VectorConverters.FLOAT, small);
        pairs[4] = new Pair<>(VectorConverters.RECT, one);
        Size.Companion sizeCompanion = Size.Companion;
        pairs[5] = new Pair<>(VectorConverters.SIZE, one);
        Offset.Companion offsetCompanion = Offset.Companion;
        pairs[6] = new Pair<>(VectorConverters.OFFSET, one);
        ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
        // DP and DP_OFFSET share this 0.4 value, FLOAT alone gets 0.01, and the other six
        // converters get 1.
        Float dpThreshold = 0.4f;
        pairs[7] = new Pair<>(VectorConverters.DP, dpThreshold);
        int dpOffsetDefault = DpOffset.DEFAULT;
        pairs[8] = new Pair<>(VectorConverters.DP_OFFSET, dpThreshold);
        alphaByProperty = MapsKt.mapOf(pairs);
    }
}
