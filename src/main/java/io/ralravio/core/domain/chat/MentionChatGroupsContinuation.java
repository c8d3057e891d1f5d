/*
 * Keeps a suspended searchGroupCandidates call for GetMentionCandidatesUseCase, with four object
 * slots for the locals it needs when it resumes. invokeSuspend stores the awaited outcome and
 * re-enters the search with this object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {99},
    m = "chatGroups",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionChatGroupsContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    final GetMentionCandidatesUseCase this$0;

    public MentionChatGroupsContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result =$result;
        // The sign bit flags a resume so the search reuses this object and jumps to the step held
        // in the low bits.
        this.label |= Integer.MIN_VALUE;
        // searchGroupCandidates is static and takes the use case as its first argument, so the
        // saved receiver is passed in explicitly.
        return GetMentionCandidatesUseCase.searchGroupCandidates(this.this$0, null, null, this);
    }
}
