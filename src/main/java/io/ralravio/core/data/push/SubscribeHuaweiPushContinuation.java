package io.ralravio.core.data.push;

import unnamed.ContinuationMetadata;
import unnamed.InterceptedContinuation;

/**
 * Holds the state of subscribeOnHuaweiPush across its suspension point.
 */
@ContinuationMetadata(c = "io.ralravio.core.data.push.PushTokenRepository", f = "PushTokenRepository.kt", l = {102}, m = "subscribeOnHuaweiPush", v = 2)
public final class SubscribeHuaweiPushContinuation extends InterceptedContinuation {
    Object L$0;
    int label;
    Object result;
    final PushTokenRepository this$0;

    public SubscribeHuaweiPushContinuation(PushTokenRepository $receiver, InterceptedContinuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resuming, so subscribeOnHuaweiPush reuses it
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribeOnHuaweiPush(null, this);
    }
}
