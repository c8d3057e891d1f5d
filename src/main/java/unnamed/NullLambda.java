/*
 * Shared one-argument function that ignores its argument and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullLambda implements Function1 {

    public static final NullLambda INSTANCE = new NullLambda();

    public NullLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
