/*
 * Resumes a suspended getGoogleToken call on an AuthInteractor. Each resumption saves the awaited
 * value in result and re-enters getGoogleToken with this object, which carries the saved local and
 * the current step in label.
 */
package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of a suspended getGoogleToken call; L$0 keeps one value across suspension.
 */
@DebugMetadata(c = "io.ralravio.core.domain.auth.AuthInteractor", f = "AuthInteractor.kt", l = 57, m = "getAccessToken", v = 2)
public final class AuthInteractorAccessTokenContinuation extends ContinuationImpl {

    Object L$0;

    Object result;

    int label;

    final AuthInteractor this$0;

    public AuthInteractorAccessTokenContinuation(AuthInteractor interactor, Continuation completion) {
        super(completion);
        this.this$0 = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks this frame as resumed, while the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this$0.getGoogleToken(null, this);
    }
}
