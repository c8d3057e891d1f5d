/*
 * Carries the suspended state of the no-argument AuthRepository.enableTwoStep; it saves no locals,
 * only the resume point in label and the value delivered on resumption.
 */
package io.ralravio.core.data.auth.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.auth.repository.AuthRepository", f = "AuthRepository.kt", l = {191}, m = "enable2Step", v = 2)
public final class Enable2StepContinuation extends ContinuationImpl {
    int label;
    Object result;
    final AuthRepository this$0;

    public Enable2StepContinuation(AuthRepository authRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit tells enableTwoStep this is a resume, so it continues from the
        // stored label with this object rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableTwoStep(this);
    }
}
