package io.ralravio.core.domain.login;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

/**
 * Holds the state of a suspended LoginInteractor.initXSRF call between resumptions.
 */
@DebugMetadata(c = "io.ralravio.core.domain.login.LoginInteractor", f = "LoginInteractor.kt", l = 18, m = "initXSRF", v = 2)
public final class InitXsrfContinuation extends InterceptedContinuation {
    int label;
    Object result;
    final LoginInteractor loginInteractor;

    public InitXsrfContinuation(LoginInteractor loginInteractor, InterceptedContinuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.loginInteractor = loginInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so initXSRF continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.loginInteractor.initXSRF(this);
    }
}
