package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps only the height of an IntSize. For example, 100x40 with a doubling function becomes 100x80.
 */
public final class HeightMapper extends Lambda implements Function1 {
    final Function1<Integer, Integer> $initialHeight;

    public HeightMapper(Function1<? super Integer, Integer> initialHeight) {
        super(1);
        this.$initialHeight = (Function1<Integer, Integer>) initialHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        // The height is read as a signed int from the low 32 bits.
        long packed = ((IntSize) obj).packedValue;
        // Keeps the width in the high 32 bits and replaces the height in the low 32 bits.
        long mapped = (((Number) this.$initialHeight.invoke((int) (packed & 4294967295L))).intValue() & 4294967295L)
                | ((long) ((int) (packed >> 32)) << 32);
        return new IntSize(mapped);
    }
}
