package io.ralravio.core.domain.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of a suspended LoginInteractor.login call between resumptions.
 */
@DebugMetadata(c = "io.ralravio.core.domain.login.LoginInteractor", f = "LoginInteractor.kt", l = 18, m = "initXSRF", v = 2)
public final class InitXsrfContinuation extends ContinuationImpl {
    int label;
    Object result;
    final LoginInteractor loginInteractor;

    public InitXsrfContinuation(LoginInteractor loginInteractor, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.loginInteractor = loginInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so login continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.loginInteractor.login(this);
    }
}
