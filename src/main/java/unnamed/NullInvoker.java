/*
 * One-argument function that ignores its input and always returns null; use the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullInvoker implements Function1 {
    public static final NullInvoker instance = new NullInvoker();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
