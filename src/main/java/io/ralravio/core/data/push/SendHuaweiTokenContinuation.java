package io.ralravio.core.data.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of registerHms across its suspension point.
 */
@DebugMetadata(c = "io.ralravio.core.data.push.PushTokenRepository", f = "PushTokenRepository.kt", l = {71}, m = "sendHuaweiToken", v = 2)
public final class SendHuaweiTokenContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final PushTokenRepository this$0;

    public SendHuaweiTokenContinuation(PushTokenRepository $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this frame as resuming, so registerHms reuses it rather
        // than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerHms(this);
    }
}
