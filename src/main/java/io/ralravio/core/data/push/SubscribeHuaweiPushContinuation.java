package io.ralravio.core.data.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of sendHmsToken across its suspension point.
 */
@DebugMetadata(c = "io.ralravio.core.data.push.PushTokenRepository", f = "PushTokenRepository.kt", l = {102}, m = "subscribeOnHuaweiPush", v = 2)
public final class SubscribeHuaweiPushContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final PushTokenRepository this$0;

    public SubscribeHuaweiPushContinuation(PushTokenRepository $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resuming, so sendHmsToken reuses it
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendHmsToken(null, this);
    }
}
