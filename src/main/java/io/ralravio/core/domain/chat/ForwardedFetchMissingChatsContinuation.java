/*
 * Keeps a suspended loadChats call of ForwardedSourceResolver alive until it resumes. Five object
 * slots and one int slot carry the locals that loadChats needs after the suspension, and label
 * records where it stopped.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "ForwardedSourceResolver.kt",
    l = {105},
    m = "fetchMissingChats",
    c = "io.ralravio.core.domain.chat.ForwardedSourceResolver",
    v = 2
)
public final class ForwardedFetchMissingChatsContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int savedInt0;
    final ForwardedSourceResolver this$0;

    public ForwardedFetchMissingChatsContinuation(ForwardedSourceResolver resolver, Continuation $completion) {
        super($completion);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells loadChats this is a resume, so it takes this object as its own
        // continuation and strips the bit to read the step.
        this.label |= Integer.MIN_VALUE;
        // Calling loadChats again is how the suspended work continues; it returns either its final
        // value or the suspension marker.
        return this.this$0.loadChats(null, 0, this);
    }
}
