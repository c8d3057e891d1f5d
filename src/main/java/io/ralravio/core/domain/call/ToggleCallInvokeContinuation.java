/*
 * Carries toggleCall's suspended state in ToggleCallUseCase between resumptions. It holds the
 * outer use case, a label and the last result, and each resumption re-enters toggleCall with this
 * object as its continuation.
 */
package io.ralravio.core.domain.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
	c = "io.ralravio.core.domain.call.ToggleCallUseCase",
	f = "ToggleCallUseCase.kt",
	l = {19, 20, 22},
	m = "invoke",
	v = 2
)
public final class ToggleCallInvokeContinuation extends ContinuationImpl {
    boolean Z$0;
    int I$0;
    int label;
    Object result;
    final ToggleCallUseCase this$0;

    public ToggleCallInvokeContinuation(ToggleCallUseCase toggleCallUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = toggleCallUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, following the Kotlin coroutine
        // convention, so toggleCall can tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleCall(0, false, this);
    }
}
