/*
 * Coroutine state for ChatProfileViewModel.applyChatState$app. The Object fields keep that
 * method's locals across a suspension and label records its resume point. invokeSuspend stores the
 * resumed value in result and calls the method again with this object, so it continues where it
 * stopped.
 */
package io.ralravio.feature.chatprofile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.feature.chatprofile.ChatProfileViewModel", f = "ChatProfileViewModel.kt", l = 250, m = "applyChat", v = 2)
public final class ApplyChatContinuation extends ContinuationImpl {
    /**
     * Locals of applyChatState saved across a suspension; label records where to resume.
     */
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    /**
     * result holds the value or failure delivered on resumption, which the re-entered method
     * reads.
     */
    Object result;
    /**
     * this$0 is the view model whose applyChatState$app is re-entered on each resume.
     */
    final ChatProfileViewModel this$0;

    public ApplyChatContinuation(ChatProfileViewModel chatProfileViewModel, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = chatProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as already in use. The re-entered method
        // then reuses it instead of wrapping the caller in a new continuation. The method clears
        // the bit before reading the resume point.
        this.label |= Integer.MIN_VALUE;
        ChatProfileViewModel chatProfileViewModel = this.this$0;
        // The first argument is null because on resumption the method reads its inputs from this
        // object's saved fields rather than from its parameters.
        return chatProfileViewModel.applyChatState$app(null, this);
    }
}
