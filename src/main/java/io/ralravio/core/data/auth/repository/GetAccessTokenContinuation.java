/*
 * When the awaited work finishes, invokeSuspend stores its outcome in result and calls
 * AuthRepository.linkAccount again with this object, which continues from the saved label.
 */
package io.ralravio.core.data.auth.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Resume state for a suspended linkAccount call. L$0 keeps a local that is needed after the
 * suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.auth.repository.AuthRepository", f = "AuthRepository.kt", l = {345}, m = "getAccessToken", v = 2)
public final class GetAccessTokenContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AuthRepository this$0;

    public GetAccessTokenContinuation(AuthRepository authRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resume from a new call; null fills the first argument
        // because the method recovers what it needs from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.linkAccount(null, this);
    }
}
