/*
 * Keeps SignInQrUseCase's invoke resumable across suspension. signInQr parks its live values in
 * the three L slots and its current step in label. invokeSuspend hands the resumed value back
 * through result and re-enters signInQr with this frame.
 */
package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.auth.SignInQrUseCase", f = "SignInQrUseCase.kt", l = {16, 17}, m = "invoke", v = 2)
public final class SignInQrUseCaseInvokeContinuation extends ContinuationImpl {

    // signInQr fills these slots before it suspends and reads them back when it resumes.
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    final SignInQrUseCase this$0;

    public SignInQrUseCaseInvokeContinuation(SignInQrUseCase signInQrUseCase, Continuation continuation) {
        super(continuation);

        this.this$0 = signInQrUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        // Both arguments go in as null, and signInQr receives this frame as its continuation.
        return this.this$0.signInQr(null, null, this);
    }
}
