/*
 * Function0 that returns the current float of a wr6 source, boxed as a Float. Kind 0, kind 1 and
 * any other kind all call source.floatValue() the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final wr6 source;

    public FloatValueSupplier(wr6 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        wr6 source = this.source;
        float value;
        switch (kind) {
            case 0:
                // The value is read on each invoke and not cached, so callers always get the value
                // at call time.
                value = source.floatValue();
                break;
            case 1:
                value = source.floatValue();
                break;
            default:
                {
                    float baseValue = FloatConstants.value;
                    value = source.floatValue();
                    break;
                }
        }
        return Float.valueOf(value);
    }
}
