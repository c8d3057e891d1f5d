package io.ralravio.core.domain.mentions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * State for ReadAllMentionsUseCase.readAllMentions while it waits. It carries no locals, only label
 * and result.
 */
@DebugMetadata(c = "io.ralravio.core.domain.mentions.ReadAllMentionsUseCase", f = "ReadAllMentionsUseCase.kt", l = {17}, m = "invoke", v = 2)
public final class ReadAllMentionsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final ReadAllMentionsUseCase this$0;

    public ReadAllMentionsContinuation(ReadAllMentionsUseCase readAllMentionsUseCase, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.this$0 = readAllMentionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells readAllMentions to continue from label instead of starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readAllMentions(this);
    }
}
