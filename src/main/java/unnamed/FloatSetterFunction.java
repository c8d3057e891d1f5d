/*
 * Kotlin single-argument function that unboxes its Float argument, writes it into the held
 * MutableFloatState and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatSetterFunction implements Function1 {
    public final int index;
    public final MutableFloatState target;

    public FloatSetterFunction(MutableFloatState mutableFloatState, int i) {
        this.index = i;
        this.target = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same write, so every index value gives the same result; a null
        // argument throws when it is unboxed.
        switch (this.index) {
            case 0:
                this.target.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
            default:
                this.target.setFloatValue(((Float) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
