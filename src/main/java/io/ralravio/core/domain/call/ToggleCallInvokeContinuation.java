package io.ralravio.core.domain.call;

import unnamed.hs2;
import unnamed.xg2;

@hs2(
	c = "io.ralravio.core.domain.call.ToggleCallUseCase",
	f = "ToggleCallUseCase.kt",
	l = {19, 20, 22},
	m = "invoke",
	v = 2
)
public final class ToggleCallInvokeContinuation extends xg2 {
    boolean Z$0;
    int I$0;
    int label;
    Object result;
    final ToggleCallUseCase this$0;

    public ToggleCallInvokeContinuation(ToggleCallUseCase toggleCallUseCase, xg2 continuation) {
        super(continuation);
        this.this$0 = toggleCallUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving the step number in the low bits, and then re-enters
        // toggleCall with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleCall(0, false, this);
    }
}
