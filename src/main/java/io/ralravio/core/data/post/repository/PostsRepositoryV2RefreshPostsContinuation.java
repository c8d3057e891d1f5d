/*
 * Continuation for refreshPosts of PostsRepositoryV2, holding one int and one object across its
 * single suspension. Resuming goes through the static RefreshPostsContinuationKt.refreshPosts,
 * which takes the repository as an explicit first argument.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.RefreshPostsContinuationKt;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {112}, m = "refreshPosts", v = 2)
public final class PostsRepositoryV2RefreshPostsContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    // Passed as the receiver argument of the static refreshPosts on each resume.
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2RefreshPostsContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        RefreshPostsContinuationKt.refreshPosts(
            this.repository,
            0,
            null,
            this
        );
    }
}
