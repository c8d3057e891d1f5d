/*
 * Keeps a suspended findOrganization call on GetMentionCandidatesUseCase. Only one int slot is
 * saved across the suspension, besides the step in label and the awaited outcome in result.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "GetMentionCandidatesUseCase.kt",
    l = {132},
    m = "organization",
    c = "io.ralravio.core.domain.chat.GetMentionCandidatesUseCase",
    v = 2
)
public final class MentionOrganizationContinuation extends ContinuationImpl {
    Object result;
    int label;
    int savedInt0;
    final GetMentionCandidatesUseCase this$0;

    public MentionOrganizationContinuation(GetMentionCandidatesUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells findOrganization this is a resume, so it reuses this continuation and
        // reads the step from the remaining bits.
        this.label |= Integer.MIN_VALUE;
        GetMentionCandidatesUseCase useCase = this.this$0;
        // the value is read but not used
        int emptyId = GetMentionCandidatesUseCase.EMPTY_ID;
        // Re-entering lets findOrganization carry on from the stored step with the outcome kept in
        // result.
        return useCase.findOrganization(0, this);
    }
}
