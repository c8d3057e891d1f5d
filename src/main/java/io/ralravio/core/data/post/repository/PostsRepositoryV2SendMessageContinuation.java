/*
 * Suspended state for sendMessage on PostsRepositoryV2, keeping five object locals across its one
 * suspension. invokeSuspend stores the awaited value and re-enters sendMessage with this frame so
 * it carries on from there.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {126}, m = "sendMessage", v = 2)
public final class PostsRepositoryV2SendMessageContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     // The superclass keeps completion, the caller's continuation, which is resumed with
     // sendMessage's result once the call ends.
     public PostsRepositoryV2SendMessageContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.sendMessage(
            null,
            null,
            null,
            null,
            null,
            this
        );
    }
}
