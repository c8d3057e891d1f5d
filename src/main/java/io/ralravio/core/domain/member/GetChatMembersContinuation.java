/*
 * Lets a suspended getChatMembers call be re-entered: when the awaited step finishes,
 * invokeSuspend records its outcome and calls back into the use case with this same object.
 */
package io.ralravio.core.domain.member;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state of a suspended GetChatMembersUseCase.getChatMembers call. The L$, I$ and Z$ fields
 * keep its locals across suspension points.
 */
@DebugMetadata(c = "io.ralravio.core.domain.member.GetChatMembersUseCase", f = "GetChatMembersUseCase.kt", l = {30, 32}, m = "invoke", v = 2)
public final class GetChatMembersContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    boolean Z$0;
    // Holds the suspension point to resume at; getChatMembers reads it from here once the sign bit
    // has been set.
    int label;
    Object result;
    final GetChatMembersUseCase this$0;

    public GetChatMembersContinuation(GetChatMembersUseCase getChatMembersUseCase, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.this$0 = getChatMembersUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChatMembers(null, this);
    }
}
