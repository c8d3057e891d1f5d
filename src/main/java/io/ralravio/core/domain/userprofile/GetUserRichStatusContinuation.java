package io.ralravio.core.domain.userprofile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Suspension state for GetUserRichStatusUseCase.getUserRichStatus, tied to its receiver for resuming.
 */
@DebugMetadata(c = "io.ralravio.core.domain.userprofile.GetUserRichStatusUseCase", f = "GetUserRichStatusUseCase.kt", l = { 13 }, m = "invoke", v = 2)
public final class GetUserRichStatusContinuation extends ContinuationImpl {
    // label records the resume point, and result holds the value passed back in.
    int I$0;
    Object result;
    int label;
    final GetUserRichStatusUseCase this_GetUserRichStatusUseCase;

    public GetUserRichStatusContinuation(GetUserRichStatusUseCase $receiver, Continuation completion) {
        super(completion);
        this.this_GetUserRichStatusUseCase = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells getUserRichStatus it is being resumed, so it reuses this continuation rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this_GetUserRichStatusUseCase.getUserRichStatus(0, this);
    }
}
