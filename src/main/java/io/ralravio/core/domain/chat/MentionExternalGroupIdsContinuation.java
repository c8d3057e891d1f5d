/*
 * Keeps a suspended getAvailableGroups call on GetMentionCandidatesUseCase between suspension and
 * resume. One object slot and one int slot hold its locals, and label holds the step to return to.
 * invokeSuspend records the awaited outcome and calls back into the use case with this object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {116, 120},
    m = "externalGroupIds",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionExternalGroupIdsContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    int savedInt0;
    final GetMentionCandidatesUseCase this$0;

    public MentionExternalGroupIdsContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result =$result;
        // The sign bit marks this as a resume so getAvailableGroups takes over this continuation
        // and clears the bit to get the step.
        this.label |= Integer.MIN_VALUE;
        GetMentionCandidatesUseCase useCase = this.this$0;
        // the value is read but not used
        int emptyId = GetMentionCandidatesUseCase.EMPTY_ID;
        // Re-entering with this object lets getAvailableGroups continue from its saved step and
        // either finish or suspend again.
        return useCase.getAvailableGroups(null, this);
    }
}
