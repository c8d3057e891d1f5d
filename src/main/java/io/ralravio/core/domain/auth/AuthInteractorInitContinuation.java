/*
 * Resumes a suspended checkAuth call on an AuthInteractor by storing the awaited value and calling
 * checkAuth again with this object, which carries the saved state and the next step.
 */
package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of a suspended checkAuth call. L$0 and L$1 keep values across suspension.
 */
@DebugMetadata(c = "io.ralravio.core.domain.auth.AuthInteractor", f = "AuthInteractor.kt", l = 34, m = "init", v = 2)
public final class AuthInteractorInitContinuation extends ContinuationImpl {

    Object L$1;

    Object L$0;

    Object result;

    int label;

    final AuthInteractor this$0;

    public AuthInteractorInitContinuation(AuthInteractor interactor, Continuation completion) {
        super(completion);
        this.this$0 = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption while keeping the step number.
        this.label |= Integer.MIN_VALUE;
        return this$0.checkAuth(this);
    }
}
