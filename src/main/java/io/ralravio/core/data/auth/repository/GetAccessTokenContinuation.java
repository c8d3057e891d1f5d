package io.ralravio.core.data.auth.repository;

import unnamed.ContinuationImpl2;
import unnamed.DebugMetadata;

/**
 * Resume state for a suspended getAccessToken call. L$0 keeps a local that is needed after the
 * suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.auth.repository.AuthRepository", f = "AuthRepository.kt", l = {345}, m = "getAccessToken", v = 2)
public final class GetAccessTokenContinuation extends ContinuationImpl2 {
    Object L$0;
    int label;
    Object result;
    final AuthRepository this$0;

    public GetAccessTokenContinuation(AuthRepository authRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. The null argument is ignored, and saved state comes from
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAccessToken(null, this);
    }
}
