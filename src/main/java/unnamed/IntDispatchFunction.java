/*
 * Derives an int from its argument, in a way chosen by kind, and passes it to the d method of a
 * bs6 target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class IntDispatchFunction implements Function1 {
    public final int kind;
    public final bs6 target;

    public IntDispatchFunction(bs6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Lower 32 bits of the packed value
                int i = (int) (((p85) obj).a & 4294967295L);
                // With a = (3L << 32) | 5 this branch passes 5; a low half of 0, or of 2^31 or
                // more, which casts to a negative int, is skipped.
                if (i > 0) {
                    this.target.d(i);
                }
                return Unit.INSTANCE;
            case 1:
                // roundToInt rounds halves up, so 2.5 gives 3, and it throws for NaN.
                this.target.d(MathKt.roundToInt((Float) obj));
                return Unit.INSTANCE;
            default:
                // Upper 32 bits of the packed value
                this.target.d((int) (((p85) obj).a >> 32));
                return Unit.INSTANCE;
        }
    }
}
