/*
 * Holds the state of getPostPreview while it is suspended at its single resume point. Once
 * resumed, it hands control back into that method with this object as its continuation.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {780}, m = "getPostPreview", v = 2)
public final class PostsRepositoryGetPostPreviewContinuation extends ContinuationImpl {
    // One object slot is carried across the suspension.
    Object L$0;
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositoryGetPostPreviewContinuation(PostsRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit (label 1 becomes 0x80000001, for example) lets getPostPreview spot a
        // resume and reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.getPostPreview(
            null,
            this
        );
    }
}
