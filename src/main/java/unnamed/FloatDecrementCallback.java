/*
 * Callback that subtracts each received Float from a running total shared through FloatWrapper and
 * reports the new total to another callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatDecrementCallback implements Function1 {

    public final int caseId;
    public final Function1 callback;
    public final FloatWrapper holder;

    public FloatDecrementCallback(FloatWrapper floatWrapper, Function1 callback, int i) {
        this.caseId = i;
        this.holder = floatWrapper;
        this.callback = callback;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Function1 callback = this.callback;
        FloatWrapper floatWrapper = this.holder;
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                floatWrapper.element = floatWrapper.element - floatValue;
                callback.invoke(Float.valueOf(floatWrapper.element));
                return Unit.INSTANCE;
            default:
                floatWrapper.element = floatWrapper.element - floatValue;
                callback.invoke(Float.valueOf(floatWrapper.element));
                return Unit.INSTANCE;
        }
    }
}
