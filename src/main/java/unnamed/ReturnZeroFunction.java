/*
 * Shared one-argument function that returns 0 for any number. The argument is unboxed first, so a
 * non-Number throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReturnZeroFunction extends Lambda implements Function1 {
    public static final ReturnZeroFunction INSTANCE = new ReturnZeroFunction(1);

    public ReturnZeroFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return 0;
    }
}
