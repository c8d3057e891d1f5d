/*
 * Saved state for a suspended EmailConfirmInteractor.resendCode call, which takes only a
 * continuation. Only label and result are kept, and invokeSuspend stores the resumed value and
 * calls resendCode again with this object.
 */
package io.ralravio.core.domain.emailconfirm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor", f = "EmailConfirmInteractor.kt", l = 37, m = "resendCode", v = 2)
public final class ResendCodeContinuation extends ContinuationImpl {
    /**
     * label holds the resume point. invokeSuspend sets the sign bit on top of it, so the low bits
     * keep the step.
     */
    int label;
    Object result;
    final EmailConfirmInteractor this$0;

    public ResendCodeContinuation(EmailConfirmInteractor emailConfirmInteractor, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = emailConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resendCode(this);
    }
}
