/*
 * Resumes ReadMentionsUseCase.readMentions after its single wait: invokeSuspend keeps the
 * delivered value in result and calls readMentions again, passing this object in place of fresh
 * arguments.
 */
package io.ralravio.core.domain.mentions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the suspended state of ReadMentionsUseCase.readMentions; L$0 keeps one local across the
 * wait.
 */
@DebugMetadata(c = "io.ralravio.core.domain.mentions.ReadMentionsUseCase", f = "ReadMentionsUseCase.kt", l = {16}, m = "invoke", v = 2)
public final class ReadMentionsContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final ReadMentionsUseCase this$0;

    public ReadMentionsContinuation(ReadMentionsUseCase readMentionsUseCase, Continuation interceptedcontinuation) {
        super(interceptedcontinuation);
        this.this$0 = readMentionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null because a resumed call takes its state from this
        // continuation, not from its parameters.
        return this.this$0.readMentions(null, this);
    }
}
