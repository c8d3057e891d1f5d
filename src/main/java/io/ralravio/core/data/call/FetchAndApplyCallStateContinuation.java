/*
 * Keeps the suspended state of CallsRepository's call-state fetch across its suspension points. On
 * each resumption it stores the result and re-enters refreshCalls with the repository and itself.
 */
package io.ralravio.core.data.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.call.CallsRepository", f = "CallsRepository.kt", l = { 254, 259, 270, 272 }, m = "fetchAndApplyCallState", v = 2)
public final class FetchAndApplyCallStateContinuation extends ContinuationImpl {

    int label;
    Object result;
    Object obj0;
    Object obj1;
    Object obj2;
    int i0;
    Object obj3;
    Object obj4;
    final CallsRepository repository;

    public FetchAndApplyCallStateContinuation(CallsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags a resumption, so the method entered next picks up this frame
        // and its saved fields instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return CallsRepository.refreshCalls(this.repository, this);
    }
}
