package io.ralravio.core.domain.auth;

import unnamed.hs2;
import unnamed.xg2;

/**
 * Holds the state of a suspended init call. L$0 and L$1 keep values across suspension.
 */
@hs2(c = "io.ralravio.core.domain.auth.AuthInteractor", f = "AuthInteractor.kt", l = 34, m = "init", v = 2)
public final class AuthInteractorInitContinuation extends xg2 {

    Object L$1;

    Object L$0;

    Object result;

    int label;

    final AuthInteractor this$0;

    public AuthInteractorInitContinuation(AuthInteractor interactor, xg2 completion) {
        super(completion);
        this.this$0 = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks a resume with the sign bit; the step number stays in label's low bits for the
        // re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this$0.init(this);
    }
}
