package unnamed;

import java.util.Map;

public final class ColorDefaults {

    /**
     * All four components are 1.0.
     */
    public static final FloatRect DEFAULT_COLOR = new FloatRect(1.0f, 1.0f, 1.0f, 1.0f);

    /**
     * One value per converter: 1 for INT, INT_SIZE, INT_OFFSET, RECT, SIZE and OFFSET, 0.01 for
     * FLOAT, and 0.4 for DP and DP_OFFSET.
     */
    public static final Map<ValueConverter<?, ?>, Float> alphaByProperty;

    static {
        // The array length must equal the number of entries filled below, or a null slot reaches
        // mapOf.
        IdItemPair[] pairs = new IdItemPair[9];
        Float one = 1.0f;
        pairs[0] = new IdItemPair<>(VectorConverters.INT, one);
        IntSize.Companion intSizeCompanion = IntSize.Companion;
        pairs[1] = new IdItemPair<>(VectorConverters.INT_SIZE, one);
        IntOffset.Companion intOffsetCompanion = IntOffset.Companion;
        pairs[2] = new IdItemPair<>(VectorConverters.INT_OFFSET, one);
        Float small = 0.01f;
        pairs[3] = new IdItemPair<>(VectorConverters.FLOAT, small);
        pairs[4] = new IdItemPair<>(VectorConverters.RECT, one);
        Size.Companion sizeCompanion = Size.Companion;
        pairs[5] = new IdItemPair<>(VectorConverters.SIZE, one);
        Offset.Companion offsetCompanion = Offset.Companion;
        pairs[6] = new IdItemPair<>(VectorConverters.OFFSET, one);
        ColorDefaults2.Companion dpCompanion = ColorDefaults2.Companion;
        Float dpThreshold = 0.4f;
        pairs[7] = new IdItemPair<>(VectorConverters.DP, dpThreshold);
        int dpOffsetDefault = DpOffset.DEFAULT;
        pairs[8] = new IdItemPair<>(VectorConverters.DP_OFFSET, dpThreshold);
        alphaByProperty = MapBuilders.mapOf(pairs);
    }
}
