/*
 * Keeps the locals of remotePostsSuspend across its one suspension, one object in L$0 and one
 * boolean in Z$0. On resume it calls remotePostsSuspend again and passes itself, so the method
 * continues where it stopped.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {149}, m = "remotePostsSuspend", v = 2)
public final class PostsRepositoryRemotePostsContinuation extends ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositoryRemotePostsContinuation(PostsRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is stored before re-entry so remotePostsSuspend can read it from this
        // frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.remotePostsSuspend(
            null,
            false,
            this
        );
    }
}
