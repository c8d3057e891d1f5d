/*
 * Saved state of doBotAction on PostsRepositoryV2: two ints and one object survive its single
 * suspension. invokeSuspend feeds the resumed value back by re-entering doBotAction with this
 * frame.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepositoryV2", f = "PostsRepositoryV2.kt", l = {212}, m = "doBotAction", v = 2)
public final class PostsRepositoryV2DoBotActionContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    int label;
    Object result;
    final PostsRepositoryV2 repository;
    
     public PostsRepositoryV2DoBotActionContinuation(PostsRepositoryV2 repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // For example, label 1 becomes 0x80000001, a negative int, which is the mark doBotAction
        // checks to reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.doBotAction(
            0,
            0,
            null,
            this
        );
    }
}
