package io.ralravio.core.domain.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.auth.RefreshXsrfTokenUseCase", f = "RefreshXsrfTokenUseCase.kt", l = {10}, m = "invoke", v = 2)
public final class RefreshXsrfTokenUseCaseInvokeContinuation extends ContinuationImpl {

    int label;
    Object result;
    final RefreshXsrfTokenUseCase this$0;

    public RefreshXsrfTokenUseCaseInvokeContinuation(RefreshXsrfTokenUseCase refreshXsrfTokenUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = refreshXsrfTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where refreshXsrfToken reads it back after the suspension.
        this.result = obj;
        // Setting the sign bit tells refreshXsrfToken that it is resuming this frame, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshXsrfToken(this);
    }
}
