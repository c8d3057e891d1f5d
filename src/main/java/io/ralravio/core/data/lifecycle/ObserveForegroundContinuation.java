/*
 * Keeps the state of a suspended AppLifecycleLogger.observeForeground call. invokeSuspend records
 * the resumed value, flags label as a resumption and re-enters observeForeground with this object.
 */
package io.ralravio.core.data.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * The annotation lists a single source line, so observeForeground has one suspension point.
 */
@DebugMetadata(c = "io.ralravio.core.data.lifecycle.AppLifecycleLogger", f = "AppLifecycleLogger.kt", l = {41}, m = "observeForeground", v = 2)
public final class ObserveForegroundContinuation extends ContinuationImpl {
    Object spilled0;
    int label;
    Object result;
    final AppLifecycleLogger logger;

    public ObserveForegroundContinuation(AppLifecycleLogger appLifecycleLogger, Continuation continuation) {
        super(continuation);
        this.logger = appLifecycleLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        this.logger.observeForeground(this);
        // COROUTINE_SUSPENDED is returned whatever observeForeground returns, so the caller of
        // invokeSuspend always treats the coroutine as still suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
