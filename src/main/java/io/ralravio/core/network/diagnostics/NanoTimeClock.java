/*
 * Supplies System.nanoTime as one shared no-argument function object; HttpDiagnostics' injected
 * constructor uses INSTANCE, and only differences between its readings are meaningful.
 */
package io.ralravio.core.network.diagnostics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class NanoTimeClock extends FunctionReferenceImpl implements Function0 {
    public static final NanoTimeClock INSTANCE = new NanoTimeClock();

    @Override
    public final Long invoke() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeClock() {
        super(0, System.class, "nanoTime", "nanoTime()J", 0);
    }
}
