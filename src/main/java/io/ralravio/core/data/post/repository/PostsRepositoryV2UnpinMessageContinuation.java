/*
 * Continuation for unpinMessage on PostsRepositoryV2, keeping two ints across its single
 * suspension and re-entering unpinMessage with itself when resumed.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {176}, m = "unpinMessage", v = 2)
public final class PostsRepositoryV2UnpinMessageContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2UnpinMessageContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    // Called with the awaited call's value once that call finishes.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // For example, label 1 turns into 0x80000001, the negative value unpinMessage reads as a
        // resume of this same frame.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.unpinMessage(
            0,
            0,
            this
        );
    }
}
