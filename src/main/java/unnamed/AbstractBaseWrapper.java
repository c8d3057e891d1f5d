/*
 * Abstract base that is both a Kotlin lambda taking no arguments and a ResultListener, and it
 * exposes a constant of zero.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class AbstractBaseWrapper extends Lambda implements ResultListener {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected AbstractBaseWrapper() {
        super(0);
    }
}
