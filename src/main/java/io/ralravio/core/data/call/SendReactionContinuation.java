/*
 * Keeps the suspended state of sending a reaction through CallsRepository. When resumed, it stores
 * the result and re-enters sendReaction with itself.
 */
package io.ralravio.core.data.call;

import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException;
import io.ralravio.webrtc.webrtc.entity.exceptions.XCallCommandException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.data.call.CallsRepository", f = "CallsRepository.kt", l = 359, m = "sendReaction", v = 2)
public final class SendReactionContinuation extends ContinuationImpl {

    int label;
    Object result;
    Object obj0;
    Object obj1;
    final CallsRepository repository;

    public SendReactionContinuation(CallsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws NoActiveCallException, XCallCommandException {
        this.result = $result;
        // Setting the sign bit tells sendReaction this is a resumption of its own frame, not a
        // fresh call carrying a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendReaction(null, this);
    }
}
