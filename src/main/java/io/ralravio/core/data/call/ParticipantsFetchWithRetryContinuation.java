package io.ralravio.core.data.call;

import unnamed.DebugMetadata;
import unnamed.InterceptedContinuation;

/**
 * Saved frame of CallParticipantsResolver.fetchWithRetry. Its fields hold that method's locals
 * between its two suspension points.
 */
@DebugMetadata(c = "io.ralravio.core.data.call.CallParticipantsResolver", f = "CallParticipantsResolver.kt", l = { 91, 96 }, m = "fetchWithRetry", v = 2)
public final class ParticipantsFetchWithRetryContinuation extends InterceptedContinuation {

    int label;
    Object result;
    int i0;
    Object obj0;
    int i1;
    Object obj1;
    int i2;
    final CallParticipantsResolver resolver;

    public ParticipantsFetchWithRetryContinuation(CallParticipantsResolver resolver, InterceptedContinuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resume. The callee then continues from the saved label,
        // and its arguments are restored from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return CallParticipantsResolver.resolveParticipants(this.resolver, null, this);
    }
}
