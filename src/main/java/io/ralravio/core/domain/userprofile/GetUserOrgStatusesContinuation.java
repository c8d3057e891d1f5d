package io.ralravio.core.domain.userprofile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Suspension state for GetUserOrgStatusesUseCase.getUserOrgStatuses. It keeps the receiver so the call can
 * resume later.
 */
@DebugMetadata(c = "io.ralravio.core.domain.userprofile.GetUserOrgStatusesUseCase", f = "GetUserOrgStatusesUseCase.kt", l = { 17 }, m = "invoke", v = 2)
public final class GetUserOrgStatusesContinuation extends ContinuationImpl {
    // label tracks the resume point, and result holds the value delivered on resume.
    int I$0;
    Object result;
    int label;
    final GetUserOrgStatusesUseCase this_GetUserOrgStatusesUseCase;

    public GetUserOrgStatusesContinuation(GetUserOrgStatusesUseCase $receiver, Continuation completion) {
        super(completion);
        this.this_GetUserOrgStatusesUseCase = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so getUserOrgStatuses reuses this continuation
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this_GetUserOrgStatusesUseCase.getUserOrgStatuses(0, this);
    }
}
