/*
 * Suspended state of pinMessage on PostsRepositoryV2, with two ints as its only saved locals. When
 * the awaited call resumes, invokeSuspend re-enters pinMessage with this frame.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {170}, m = "pinMessage", v = 2)
public final class PostsRepositoryV2PinMessageContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2PinMessageContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so pinMessage can read the awaited outcome from the frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.pinMessage(
            0,
            0,
            this
        );
    }
}
