/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis as one shared no-argument
 * function object; MirrorProbe's default constructor uses INSTANCE to time probe stages in
 * milliseconds.
 */
package io.ralravio.core.network.diagnostics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class CurrentTimeMillisClock extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisClock INSTANCE = new CurrentTimeMillisClock();

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisClock() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
