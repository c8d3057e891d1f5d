/*
 * Keeps the state of a suspended invoke call on GetPinnedPostUseCase: one object slot and two int
 * slots carry its locals across the suspension, and label says where to resume.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetPinnedPostUseCase.kt",
    l = {19},
    m = "invoke",
    c = "io.ralravio.core.domain.chat.GetPinnedPostUseCase",
    v = 2
)
public final class GetPinnedPostContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    int savedInt0;
    int savedInt1;
    final GetPinnedPostUseCase this$0;

    public GetPinnedPostContinuation(GetPinnedPostUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // result carries the outcome of the awaited call, value or failure, which invoke reads
        // when it continues from the stored step.
        this.result = $result;
        // The sign bit flags a resume, so invoke reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(0, null, this);
    }
}
