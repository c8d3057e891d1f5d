/*
 * Function reference for the delete button. It opens the confirm dialog by setting isConfirmShown
 * to true, but only when the current state's canClear allows it; otherwise the tap leaves the
 * state unchanged.
 */
package io.ralravio.feature.clearhistory;

import unnamed.ClearChatHistoryState;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        StateHolder<ClearChatHistoryState> stateHolder = ((ClearChatHistoryViewModel) this.receiver).stateHolder;
        ClearChatHistoryState currentState = stateHolder.getState().getValue();
        if (currentState.canClear()) {
            stateHolder.updateState(s -> s.copy(s.from, s.to, s.preset, s.isClearing, true));
        }
        return Unit.INSTANCE;
    }

    public DeleteClickFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
