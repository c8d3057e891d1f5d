/*
 * Continuation for trySyncPostsSuspend, which can pause at two points. Two ints and four objects
 * carry its locals between them, and each resume re-enters the method through invokeSuspend.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {167, 169}, m = "trySyncPostsSuspend", v = 2)
public final class PostsRepositoryTrySyncPostsContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    // Resume step shared by both pauses. After the second suspension it reads 2, and invokeSuspend
    // turns that into 0x80000002 before re-entering.
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositoryTrySyncPostsContinuation(PostsRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.trySyncPostsSuspend(
            0,
            0,
            this
        );
    }
}
