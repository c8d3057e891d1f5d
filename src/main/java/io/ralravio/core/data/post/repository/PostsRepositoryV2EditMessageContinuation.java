/*
 * Continuation of editMessage on PostsRepositoryV2, holding two ints and three objects while it
 * waits at its one suspension. Resuming calls editMessage again, passing this frame as the last
 * argument.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {138}, m = "editMessage", v = 2)
public final class PostsRepositoryV2EditMessageContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     // The completion is the caller's continuation; it gets editMessage's result once the whole
     // call finishes.
     public PostsRepositoryV2EditMessageContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Kept on the frame before re-entry so the awaited value reaches editMessage.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.editMessage(
            0,
            0,
            null,
            null,
            null,
            this
        );
    }
}
