package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidthMapper extends Lambda implements Function1 {
    final Function1<Integer, Integer> initialWidth;

    public WidthMapper(Function1<? super Integer, Integer> initialWidth) {
        super(1);
        this.initialWidth = (Function1<Integer, Integer>) initialWidth;
    }

    // Replaces the width (high 32 bits) of the packed size and keeps the height (low 32 bits).
    @Override // unnamed.hd4
    public final Object invoke(Object obj) {
        long size = ((p85) obj).a;
        int width = (int) (size >> 32);
        return new p85((((long) ((Number) this.initialWidth.invoke(Integer.valueOf(width))).intValue()) << 32) | (((int) (size & 4294967295L)) & 4294967295L));
    }
}
