package io.ralravio.core.domain.userprofile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Suspension state for GetUserUseCase.getUserById, tied to its receiver for resuming.
 */
@DebugMetadata(c = "io.ralravio.core.domain.userprofile.GetUserUseCase", f = "GetUserUseCase.kt", l = { 13 }, m = "invoke", v = 2)
public final class GetUserContinuation extends ContinuationImpl {
    // label records the resume point, and result holds the resumed value.
    int I$0;
    Object result;
    int label;
    final GetUserUseCase this_GetUserUseCase;

    public GetUserContinuation(GetUserUseCase $receiver, Continuation completion) {
        super(completion);
        this.this_GetUserUseCase = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks resumption, so getUserById continues from label with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this_GetUserUseCase.getUserById(0, this);
    }
}
