/*
 * Keeps the state of a suspended clearHistory call on ClearChatHistoryUseCase. The label field
 * records the step to resume at, and the saved slots hold the locals that must outlive the
 * suspension. When the awaited work finishes, invokeSuspend stores its outcome and calls
 * clearHistory again with this object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "ClearChatHistoryUseCase.kt",
    l = {24},
    m = "invoke",
    c = "io.ralravio.core.domain.chat.ClearChatHistoryUseCase",
    v = 2
)
public final class ClearChatHistoryContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int savedInt0;
    final ClearChatHistoryUseCase this$0;

    public ClearChatHistoryContinuation(ClearChatHistoryUseCase useCase, Continuation $completion) {
        super($completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, so clearHistory reuses this object instead of
        // wrapping it in a new one, and continues from the step kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearHistory(0, null, null,null, this);
    }
}
