/*
 * Holds the state of a suspended loadChatById call on GetMentionCandidatesUseCase. A single object
 * slot keeps the local it needs after the suspension, and label says where to continue.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {128},
    m = "parentChat",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionParentChatContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    final GetMentionCandidatesUseCase this$0;

    public MentionParentChatContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result =$result;
        // Flagging the sign bit makes loadChatById treat this call as a resume and reuse this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        GetMentionCandidatesUseCase useCase = this.this$0;
        // the value is read but not used
        int emptyId = GetMentionCandidatesUseCase.EMPTY_ID;
        // loadChatById picks up at the saved step and either returns its result or suspends again
        // with this same object.
        return useCase.loadChatById(null, this);
    }
}
