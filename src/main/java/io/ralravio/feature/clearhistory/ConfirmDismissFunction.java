package io.ralravio.feature.clearhistory;

import unnamed.ChatActionDispatcher;
import unnamed.Invokable0;
import unnamed.MethodReference;
import unnamed.UnitValue;

/**
 * Always applies one state update, with no precondition, even when nothing is shown.
 */
public final class ConfirmDismissFunction extends MethodReference implements Invokable0 {
    @Override
    public final Object invoke() {
        ClearChatHistoryViewModel receiver = (ClearChatHistoryViewModel) this.receiver;
        ChatActionDispatcher it = new ChatActionDispatcher(7);
        receiver.stateHolder.updateState(it);
        return UnitValue.INSTANCE;
    }

    public ConfirmDismissFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
