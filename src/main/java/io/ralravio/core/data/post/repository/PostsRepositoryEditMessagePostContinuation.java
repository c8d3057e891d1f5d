package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Frame for editPost: two ints and three objects are kept across its one suspension.
 */
@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {312}, m = "editMessagePost", v = 2)
public final class PostsRepositoryEditMessagePostContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositoryEditMessagePostContinuation(PostsRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, so editPost reuses this frame rather than building
        // another.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.editPost(
            0,
            0,
            null,
            this
        );
    }
}
