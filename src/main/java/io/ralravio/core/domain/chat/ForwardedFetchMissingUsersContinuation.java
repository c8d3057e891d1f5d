/*
 * Holds the progress of a suspended loadUsers call on ForwardedSourceResolver. Its object and int
 * slots keep the locals across each suspension, and label says where to pick up.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
    f = "ForwardedSourceResolver.kt",
    l = {123, 129},
    m = "fetchMissingUsers",
    c = "io.ralravio.core.domain.chat.ForwardedSourceResolver",
    v = 2
)
public final class ForwardedFetchMissingUsersContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    Object savedObject4;
    int savedInt0;
    final ForwardedSourceResolver this$0;

    public ForwardedFetchMissingUsersContinuation(ForwardedSourceResolver resolver, Continuation $completion) {
        super($completion);
        this.this$0 = resolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result =$result;
        // With the sign bit set, loadUsers recognises this continuation as its own and reuses it
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // On re-entry the step in label and the saved slots drive the work, and the value in
        // result is what the awaited call produced.
        return this.this$0.loadUsers(null, 0, this);
    }
}
