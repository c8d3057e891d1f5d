/*
 * Maps a packed size to a packed offset whose low 32 bits come from targetOffsetY and whose high
 * 32 bits are zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetOffsetYLambda extends Lambda implements Function1 {
    final Function1<Integer, Integer> targetOffsetY;

    public TargetOffsetYLambda(Function1<? super Integer, Integer> targetOffsetY) {
        super(1);
        this.targetOffsetY = (Function1<Integer, Integer>) targetOffsetY;
    }

    @Override
    public final Object invoke(Object $this$offset) {
        long it = ((IntSize) $this$offset).packedValue;
        // The low 32 bits of packedValue are passed to targetOffsetY. The result is masked to 32
        // bits so that a negative value such as -50 does not sign-extend into the high half.
        return new IntOffset((4294967295L & ((long) ((Integer) this.targetOffsetY.invoke(Integer.valueOf((int) (it & 4294967295L)))).intValue())) | 0);
    }
}
