/*
 * Keeps GetSessionsUseCase's invoke resumable across suspension. invokeSuspend stores the value it
 * resumes with and sets the sign bit of label to mark a resume. It then re-enters getSessions with
 * this same frame, which reads result and continues from the step that label records.
 */
package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ralravio.core.domain.auth.GetSessionsUseCase", f = "GetSessionsUseCase.kt", l = {13}, m = "invoke", v = 2)
public final class GetSessionsUseCaseInvokeContinuation extends ContinuationImpl {

    int label;
    Object result;
    final GetSessionsUseCase this$0;

    public GetSessionsUseCaseInvokeContinuation(GetSessionsUseCase getSessionsUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getSessionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSessions(this);
    }
}
