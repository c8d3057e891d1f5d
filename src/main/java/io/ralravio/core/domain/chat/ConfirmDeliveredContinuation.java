/*
 * Holds the saved locals and resume point of OutgoingMessageSender.handleDeliveredPost between
 * suspension and resume. The coroutine machinery calls invokeSuspend with the result, which
 * re-enters handleDeliveredPost with this object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps the state of OutgoingMessageSender.handleDeliveredPost while it is suspended, so the call can
 * continue from there.
 */
@DebugMetadata(c = "io.ralravio.core.domain.chat.OutgoingMessageSender", f = "OutgoingMessageSender.kt", l = {73}, m = "confirmDelivered", v = 2)
public final class ConfirmDeliveredContinuation extends ContinuationImpl {
    Object result;
    Object savedObject0;
    Object savedObject1;
    int label;
    final OutgoingMessageSender this$0;

    public ConfirmDeliveredContinuation(OutgoingMessageSender inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells handleDeliveredPost that it is being resumed, so it reuses
        // this object rather than allocating a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleDeliveredPost(null, null, this);
    }
}
