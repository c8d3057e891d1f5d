package io.ralravio.core.domain.mentions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps a suspended loadChatsByIds call's state; L$0 to L$2 hold its locals while it waits.
 */
@DebugMetadata(c = "io.ralravio.core.domain.mentions.GetMentionsPageUseCase", f = "GetMentionsPageUseCase.kt", l = {71}, m = "loadChats", v = 2)
public final class LoadChatsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final GetMentionsPageUseCase this$0;

    public LoadChatsContinuation(GetMentionsPageUseCase getMentionsPageUseCase, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.this$0 = getMentionsPageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes through loadChatsByIds. Null is passed because state comes from this object.
        return this.this$0.loadChatsByIds$app(null, this);
    }
}
