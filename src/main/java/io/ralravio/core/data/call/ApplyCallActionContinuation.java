/*
 * Keeps the suspended state of a CallsRepository coroutine between resumptions. When resumed, it
 * stores the result and re-enters handleCallAction with itself, so that call carries on from where
 * it stopped instead of starting over.
 */
package io.ralravio.core.data.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.call.CallsRepository", f = "CallsRepository.kt", l = { 329, 336 }, m = "applyCallAction", v = 2)
public final class ApplyCallActionContinuation extends ContinuationImpl {

    int label;
    Object result;
    Object obj0;
    Object obj1;
    Object obj2;
    int i0;
    final CallsRepository repository;

    public ApplyCallActionContinuation(CallsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resumed, which is the flag a Kotlin suspend
        // function checks before reusing its own continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleCallAction(null, 0, null, this);
    }
}
