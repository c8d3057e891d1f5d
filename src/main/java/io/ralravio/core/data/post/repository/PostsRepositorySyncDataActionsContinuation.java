/*
 * Suspended state of syncDataActionsSuspend: two ints and six objects are kept here across its
 * single suspension. When resumed, invokeSuspend re-enters that method with this frame.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.PostsRepository", f = "PostsRepository.kt", l = {181}, m = "syncDataActionsSuspend", v = 2)
public final class PostsRepositorySyncDataActionsContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    // Step counter inside syncDataActionsSuspend; invokeSuspend sets its top bit before each
    // re-entry.
    int label;
    Object result;
    final PostsRepository repository;
    
     public PostsRepositorySyncDataActionsContinuation(PostsRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // With the top bit set, syncDataActionsSuspend takes the frame as its own and continues
        // from it instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return
        this.repository.syncDataActionsSuspend(
            0,
            null,
            this
        );
    }
}
