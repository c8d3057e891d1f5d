/*
 * Continuation for the repository's message sending: it keeps sendPost's locals while that call
 * waits. When the awaited work resumes it, it re-enters sendPost with itself as the continuation.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Frame for sendPost; five object slots, L$0 to L$4, hold its locals while it is suspended.
 */
@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {259}, m = "sendMessagePost", v = 2)
public final class PostsRepositorySendMessagePostContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositorySendMessagePostContinuation(PostsRepository repository, Continuation completion) {
         // Passing completion to the superclass chains this frame to the caller, which receives
         // sendPost's final value once it returns.
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Saved first, because sendPost reads the outcome from this frame after re-entry.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.sendPost(
            null,
            null,
            this
        );
    }
}
