/*
 * Saved state for a suspended EmailConfirmInteractor.confirmCode call. Between suspensions the
 * five L$ slots, label and result hold its data. On resume, invokeSuspend stores the delivered
 * value and calls confirmCode again with this object.
 */
package io.ralravio.core.domain.emailconfirm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor", f = "EmailConfirmInteractor.kt", l = {40, 44}, m = "confirmCode", v = 2)
public final class ConfirmCodeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    // The interactor whose confirmCode is called again on each resume.
    final EmailConfirmInteractor this$0;

    public ConfirmCodeContinuation(EmailConfirmInteractor emailConfirmInteractor, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = emailConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only real argument on re-entry; the first parameter is always
        // passed as null here.
        return this.this$0.confirmCode(null, this);
    }
}
