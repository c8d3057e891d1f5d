/*
 * Continuation for saveReactions on ReactionsListRepository, which can suspend at three points.
 * Three objects ride across them, and each resume goes back into saveReactions with this frame.
 */
package io.ralravio.core.data.post.repository;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.post.repository.ReactionsListRepository", f = "ReactionsListRepository.kt", l = {73, 84, 85}, m = "saveReactions", v = 2)
public final class ReactionsListRepositorySaveReactionsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    // One counter serves all three pauses; after the third it reads 3, and invokeSuspend makes it
    // 0x80000003 before re-entry.
    int label;
    Object result;
    final ReactionsListRepository repository;
    
     public ReactionsListRepositorySaveReactionsContinuation(ReactionsListRepository repository, Continuation completion) {
         // completion is the caller's continuation, resumed once saveReactions finishes.
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        List<String> reactions = ReactionsListRepository.Companion.getDefaultReactions();
        return
        this.repository.saveReactions(
            null,
            this
        );
    }
}
