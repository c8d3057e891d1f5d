/*
 * Keeps two object locals of ReactionsListRepository while loadReactionsFromAssets waits. When
 * resumed, it calls that method again with this frame as its sole argument so it continues after
 * the awaited step.
 */
package io.ralravio.core.data.post.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Frame for loadReactionsFromAssets; it has one suspension point, with L$0 and L$1 kept across it.
 */
@DebugMetadata(c = "io.ralravio.core.data.post.repository.ReactionsListRepository", f = "ReactionsListRepository.kt", l = {55}, m = "loadFromAssets", v = 2)
public final class ReactionsListRepositoryLoadFromAssetsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ReactionsListRepository repository;
    
     // Passing completion up links this frame to the caller, who gets the method's result once it
     // returns.
     public ReactionsListRepositoryLoadFromAssetsContinuation(ReactionsListRepository repository, Continuation completion) {
         super(completion);
         this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit, for example turning 1 into 0x80000001, marks the frame as already
        // in use for the method.
        this.label |= Integer.MIN_VALUE;
        // Resumes through loadReactionsFromAssets on the repository.
        return
        this.repository.loadReactionsFromAssets(
            this
        );
    }
}
