/*
 * Holds refreshPostsCreatedBetween of PostsRepositoryV2 across its two suspensions, saving one int
 * and six objects. On resume it calls the static PostsRepositoryV2.refreshPostsCreatedBetween,
 * passing the repository explicitly and this frame last.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {164, 166}, m = "refreshPostsCreatedBetween", v = 2)
public final class PostsRepositoryV2RefreshPostsCreatedBetweenContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    // One counter covers both suspension points; for example, after the second pause it reads 2
    // and becomes 0x80000002 in invokeSuspend.
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2RefreshPostsCreatedBetweenContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        PostsRepositoryV2.refreshPostsCreatedBetween(
        this.repository,
            0,
            null,
            null,
            this
        );
    }
}
