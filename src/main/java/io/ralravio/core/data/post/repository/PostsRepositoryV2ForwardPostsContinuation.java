/*
 * Keeps forwardPosts on PostsRepositoryV2 suspended, holding one int and three objects across its
 * single suspension. invokeSuspend resumes it by calling forwardPosts with this frame.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {238}, m = "forwardPosts", v = 2)
public final class PostsRepositoryV2ForwardPostsContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2ForwardPostsContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is set so forwardPosts reuses this frame and its saved slots rather than
        // starting fresh; 0x80000001 stands for step 1.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.forwardPosts(
            0,
            null,
            null,
            null,
            this
        );
    }
}
