/*
 * Holds the resume state of PinPostUseCase.pin: two saved ints, the resumed value and the label.
 * invokeSuspend records the value and re-enters pin with this object.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.chat.PinPostUseCase", f = "PinPostUseCase.kt", l = {17}, m = "pin", v = 2)
public final class PinPostContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object result;
    int label;
    final PinPostUseCase this$0;

    public PinPostContinuation(PinPostUseCase inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so pin reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pin(0, 0, this);
    }
}
