/*
 * Saved state for a suspended EmailConfirmInteractor.requestEmailChange call. Between suspensions
 * it keeps two L$ slots plus label and result. invokeSuspend records the resumed value and calls
 * requestEmailChange again with this object.
 */
package io.ralravio.core.domain.emailconfirm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor", f = "EmailConfirmInteractor.kt", l = 34, m = "requestEmailChange", v = 2)
public final class RequestEmailChangeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    /**
     * The interactor whose requestEmailChange is called again on each resume.
     */
    final EmailConfirmInteractor this$0;

    public RequestEmailChangeContinuation(EmailConfirmInteractor emailConfirmInteractor, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = emailConfirmInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are null on re-entry; only this continuation carries the state.
        return this.this$0.requestEmailChange(null, null, this);
    }
}
