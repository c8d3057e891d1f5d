/*
 * Base class for zero-arity Kotlin lambdas that also implement sfc; b is fixed at 0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class nfc extends Lambda implements sfc {
    public static final int b;

    static {
        b = 0;
    }

    protected nfc() {
        super(0);
    }
}
