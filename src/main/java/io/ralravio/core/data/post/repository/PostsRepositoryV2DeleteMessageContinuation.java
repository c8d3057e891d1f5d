/*
 * Carries deleteMessage of PostsRepositoryV2 across its one suspension, keeping just two ints. On
 * resume it calls deleteMessage again with itself as the continuation, so the method picks up
 * after the awaited call.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {146}, m = "deleteMessage", v = 2)
public final class PostsRepositoryV2DeleteMessageContinuation extends ContinuationImpl {
    // The two int slots are the only locals this call keeps while suspended.
    int I$0;
    int I$1;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2DeleteMessageContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.deleteMessage(
            0,
            0,
            this
        );
    }
}
