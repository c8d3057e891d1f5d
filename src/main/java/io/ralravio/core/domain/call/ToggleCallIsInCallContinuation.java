/*
 * Carries the suspended state of isCallActiveInChat in ToggleCallUseCase. It stores the result,
 * the label and the outer use case, then re-enters that method with itself as the continuation.
 */
package io.ralravio.core.domain.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
	c = "io.ralravio.core.domain.call.ToggleCallUseCase",
	f = "ToggleCallUseCase.kt",
	l = {26},
	m = "isInCall",
	v = 2
)
public final class ToggleCallIsInCallContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final ToggleCallUseCase this$0;

    public ToggleCallIsInCallContinuation(ToggleCallUseCase toggleCallUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = toggleCallUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, the Kotlin coroutine convention that lets isCallActiveInChat
        // recognise a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isCallActiveInChat(0, this);
    }
}
