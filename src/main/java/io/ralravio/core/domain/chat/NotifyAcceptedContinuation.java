/*
 * Holds the resume state of OutgoingMessageSender.notifyAccepted: two saved objects, the resumed
 * value and the label. invokeSuspend records the value and re-enters notifyAccepted with this
 * object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.chat.OutgoingMessageSender", f = "OutgoingMessageSender.kt", l = {60}, m = "notifyAccepted", v = 2)
public final class NotifyAcceptedContinuation extends ContinuationImpl {
    Object result;
    Object savedObject0;
    Object savedObject1;
    int label;
    final OutgoingMessageSender this$0;

    public NotifyAcceptedContinuation(OutgoingMessageSender inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells notifyAccepted it is being resumed, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.notifyAccepted(null, null, this);
    }
}
