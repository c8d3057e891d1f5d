/*
 * Carries the suspended state of ChangeUniqueNameUseCase between suspension points. The coroutine
 * machinery calls invokeSuspend with the resumed value, which stores it and re-enters the use case
 * with this object.
 */
package io.ralravio.core.domain.username;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/** Continuation state of the suspending invoke of {@link ChangeUniqueNameUseCase}. */
@DebugMetadata(c = "io.ralravio.core.domain.username.ChangeUniqueNameUseCase", f = "ChangeUniqueNameUseCase.kt", l = {23}, m = "invoke", v = 2)
public final class ChangeUniqueNameContinuation extends ContinuationImpl {
    Object result;

    int label;

    // Keeps a value across a suspension point for use after resuming.
    Object savedState;
    final ChangeUniqueNameUseCase this$0;

    public ChangeUniqueNameContinuation(ChangeUniqueNameUseCase useCase, Continuation completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag Kotlin's compiled state machines test to tell a
        // resume from a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the use case with null and this continuation, whose result, label and
        // savedState fields carry the progress so far.
        return this.this$0.resolveUsernameChangeState(null, this);
    }
}
