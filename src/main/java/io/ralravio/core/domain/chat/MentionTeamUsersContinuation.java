/*
 * Holds the state of a suspended searchMarkedUserCandidates call for GetMentionCandidatesUseCase.
 * Five object slots carry its locals, and label records the resume step. Resuming stores the
 * outcome and re-enters the search.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {77, 79},
    m = "teamUsers",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionTeamUsersContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    final GetMentionCandidatesUseCase this$0;

    public MentionTeamUsersContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, the search knows it is resuming and reuses this continuation
        // rather than creating one.
        this.label |= Integer.MIN_VALUE;
        // Because the search is static, the use case captured at construction is passed in as its
        // first argument.
        return GetMentionCandidatesUseCase.searchMarkedUserCandidates(this.this$0, null, null, this);
    }
}
