package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to System.currentTimeMillis. It is LogWriter's default clock and returns
 * boxed epoch milliseconds.
 */
public final class SystemClock2 extends FunctionReferenceImpl implements Function0 {
    public static final SystemClock2 instance = new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClock2(final int value, final Class cls, final String name, final String sig, final int extra) {
        super(value, cls, name, sig, extra);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
