package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to System.currentTimeMillis. It is LogWriter's default clock and returns
 * boxed epoch milliseconds.
 */
public final class CurrentTimeMillisReference extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisReference instance = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisReference(final int value, final Class cls, final String name, final String sig, final int extra) {
        super(value, cls, name, sig, extra);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
