/*
 * Shared one-argument function that ignores its argument and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReturnNullFunction implements Function1 {
    public static final ReturnNullFunction INSTANCE = new ReturnNullFunction();
    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
