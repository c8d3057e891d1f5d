package io.ralravio.core.data.push;

import unnamed.ContinuationMetadata;
import unnamed.InterceptedContinuation;

/**
 * Holds the state of sendFirebaseToken across its suspension points.
 */
@ContinuationMetadata(c = "io.ralravio.core.data.push.PushTokenRepository", f = "PushTokenRepository.kt", l = {127, 51}, m = "sendFirebaseToken", v = 2)
public final class SendFirebaseTokenContinuation extends InterceptedContinuation {
    Object L$0;
    int label;
    Object result;
    final PushTokenRepository this$0;

    public SendFirebaseTokenContinuation(PushTokenRepository $receiver, InterceptedContinuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resuming, so sendFirebaseToken reuses it rather
        // than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PushTokenRepository.sendFirebaseToken(this.this$0, this);
    }
}
