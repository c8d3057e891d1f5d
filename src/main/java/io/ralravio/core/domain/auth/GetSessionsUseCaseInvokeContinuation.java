package io.ralravio.core.domain.auth;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

@DebugMetadata(c = "io.ralravio.core.domain.auth.GetSessionsUseCase", f = "GetSessionsUseCase.kt", l = {13}, m = "invoke", v = 2)
public final class GetSessionsUseCaseInvokeContinuation extends InterceptedContinuation {

    int label;
    Object result;
    final GetSessionsUseCase this$0;

    public GetSessionsUseCaseInvokeContinuation(GetSessionsUseCase getSessionsUseCase, InterceptedContinuation continuation) {
        super(continuation);
        this.this$0 = getSessionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value delivered on resume for invoke to read.
        this.result = obj;
        // The sign bit marks this call as a resume, so invoke continues from this frame instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this);
    }
}
