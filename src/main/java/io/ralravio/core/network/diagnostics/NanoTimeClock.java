package io.ralravio.core.network.diagnostics;

import unnamed.Function0;
import unnamed.FunctionReferenceImpl;

/**
 * Exposes System.nanoTime as a Function0. Only differences between two values mean anything; a
 * single value is not a wall-clock time.
 */
public final class NanoTimeClock extends FunctionReferenceImpl implements Function0<Long> {
    public static final NanoTimeClock INSTANCE = new NanoTimeClock();

    @Override
    public final Long invoke() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeClock() {
        super(0, System.class, "nanoTime", "nanoTime()J", 0);
    }
}
