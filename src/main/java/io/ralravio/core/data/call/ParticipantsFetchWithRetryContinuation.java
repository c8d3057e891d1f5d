/*
 * Keeps the suspended state of the participants resolver's retrying fetch between suspensions.
 * Each resumption stores the result and calls resolveParticipants with the resolver and itself.
 */
package io.ralravio.core.data.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.call.CallParticipantsResolver", f = "CallParticipantsResolver.kt", l = { 91, 96 }, m = "fetchWithRetry", v = 2)
public final class ParticipantsFetchWithRetryContinuation extends ContinuationImpl {

    int label;
    Object result;
    int i0;
    Object obj0;
    int i1;
    Object obj1;
    int i2;
    final CallParticipantsResolver resolver;

    public ParticipantsFetchWithRetryContinuation(CallParticipantsResolver resolver, Continuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as a resumption, so the callee reuses this
        // continuation and its saved int and object fields.
        this.label |= Integer.MIN_VALUE;
        return CallParticipantsResolver.resolveParticipants(this.resolver, null, this);
    }
}
