package io.ralravio.feature.clearhistory;

import unnamed.ChatActionDispatcher;
import unnamed.ClearChatHistoryState;
import unnamed.Invokable0;
import unnamed.MethodReference;
import unnamed.StateHolder;
import unnamed.UnitValue;

/**
 * Applies a state update only when canClear() holds on the current state. Otherwise the click does
 * nothing.
 */
public final class DeleteClickFunction extends MethodReference implements Invokable0 {
    @Override
    public final Object invoke() {
        StateHolder<ClearChatHistoryState> stateHolder = ((ClearChatHistoryViewModel) this.receiver).stateHolder;
        ClearChatHistoryState currentState = stateHolder.getState().getValue();
        if (currentState.canClear()) {
            stateHolder.updateState(new ChatActionDispatcher(6));
        }
        return UnitValue.INSTANCE;
    }

    public DeleteClickFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
