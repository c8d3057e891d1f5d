/*
 * Keeps a suspended searchMarkedGroupCandidates call for GetMentionCandidatesUseCase, with five
 * object slots for the locals that must survive each suspension. invokeSuspend stores the awaited
 * outcome and calls the search again.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {105, 107},
    m = "teamGroups",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionTeamGroupsContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    final GetMentionCandidatesUseCase this$0;

    public MentionTeamGroupsContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume so the search reuses this object and continues from the step
        // in the low bits.
        this.label |= Integer.MIN_VALUE;
        // The search is static, so the captured use case instance is passed as its first argument.
        return GetMentionCandidatesUseCase.searchMarkedGroupCandidates(this.this$0, null, null, this);
    }
}
