/*
 * Carries a suspended loadMentionedPosts call across its wait: when the awaited work finishes,
 * invokeSuspend stores the value in result and re-enters loadMentionedPosts with this object.
 */
package io.ralravio.core.domain.mentions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * State of a suspended loadMentionedPosts call. Seven object slots and one int slot keep its
 * locals.
 */
@DebugMetadata(c = "io.ralravio.core.domain.mentions.GetMentionsPageUseCase", f = "GetMentionsPageUseCase.kt", l = {59}, m = "loadPosts", v = 2)
public final class LoadPostsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    int I$0;
    int label;
    Object result;
    final GetMentionsPageUseCase this$0;

    public LoadPostsContinuation(GetMentionsPageUseCase getMentionsPageUseCase, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.this$0 = getMentionsPageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadMentionedPosts it is being resumed, so it picks up at
        // label with the saved slots instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMentionedPosts$app(null, this);
    }
}
