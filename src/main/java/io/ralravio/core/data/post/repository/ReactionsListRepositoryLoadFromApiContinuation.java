/*
 * Stores the locals of the ReactionsListRepository call while it waits at either of two suspension
 * points. On each resume it hands control back to the repository's syncReactions with this frame,
 * which is the only argument that call takes.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Frame for syncReactions, with two suspension points and four object slots, L$0 to L$3.
 */
@DebugMetadata(c = "io.ralravio.core.data.post.repository.ReactionsListRepository", f = "ReactionsListRepository.kt", l = {62, 64}, m = "loadFromApi", v = 2)
public final class ReactionsListRepositoryLoadFromApiContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    // Resume step shared by both pauses; 2 becomes 0x80000002 before re-entry.
    int label;
    Object result;
    final ReactionsListRepository repository;
    
     public ReactionsListRepositoryLoadFromApiContinuation(ReactionsListRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Saved first so the awaited value is on hand when syncReactions picks up again.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes through syncReactions on the repository.
        return
        this.repository.syncReactions(
            this
        );
    }
}
