/*
 * Stores where AuthRepository.dropTwoStepViaSms paused and the one local it must keep, so the
 * coroutine can resume that method at the right point after its suspension.
 */
package io.ralravio.core.data.auth.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.auth.repository.AuthRepository", f = "AuthRepository.kt", l = {287}, m = "drop2StepViaSmsSubmit", v = 2)
public final class Drop2StepViaSmsSubmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AuthRepository this$0;

    public Drop2StepViaSmsSubmitContinuation(AuthRepository authRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit in label signals a resumed call, so the method reuses this continuation and
        // takes its data from here instead of from the null parameter.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dropTwoStepViaSms(null, this);
    }
}
