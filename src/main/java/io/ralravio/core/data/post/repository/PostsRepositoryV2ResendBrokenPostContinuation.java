/*
 * Frame for resendBrokenPost on PostsRepositoryV2, which can suspend at two points. Two objects
 * are kept between them, and each resume re-enters resendBrokenPost with this frame.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {222, 225}, m = "resendBrokenPost", v = 2)
public final class PostsRepositoryV2ResendBrokenPostContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    // Tells resendBrokenPost which of its two pauses it is coming back from; the top bit set in
    // invokeSuspend marks the frame as a resume.
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2ResendBrokenPostContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.resendBrokenPost(
            null,
            this
        );
    }
}
