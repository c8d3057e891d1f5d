package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps the state of MarkReadUseCase.markRead across its two suspension points; label records which
 * one to continue from.
 */
@DebugMetadata(c = "io.ralravio.core.domain.chat.MarkReadUseCase", f = "MarkReadUseCase.kt", l = {21, 25}, m = "invoke", v = 2)
public final class MarkReadContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object result;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    final MarkReadUseCase this$0;

    public MarkReadContinuation(MarkReadUseCase inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so markRead reuses this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markRead(0, 0, this);
    }
}
