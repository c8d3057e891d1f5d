/*
 * Keeps the switchToEndpointOf step of SignInQrUseCase resumable. invokeSuspend saves the value it
 * resumes with and flags label with the sign bit as a resume. It then re-enters signInToServer
 * with this frame, which reads result and its L slots back.
 */
package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.auth.SignInQrUseCase", f = "SignInQrUseCase.kt", l = {21, 24}, m = "switchToEndpointOf", v = 2)
public final class SignInQrUseCaseSwitchContinuation extends ContinuationImpl {

    // These slots keep values alive across the two suspension points of signInToServer.
    Object L$0;
    Object L$1;

    // The low bits hold the step to resume at, and the sign bit marks a resume.
    int label;
    Object result;

    final SignInQrUseCase this$0;

    public SignInQrUseCaseSwitchContinuation(SignInQrUseCase signInQrUseCase, Continuation continuation) {
        super(continuation);

        this.this$0 = signInQrUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInToServer(null, this);
    }
}
