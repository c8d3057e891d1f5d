package io.ralravio.feature.clearhistory;

import java.time.LocalDate;

import unnamed.ChatActionDispatcher;
import unnamed.ClearChatHistoryState;
import unnamed.CoroutineLauncher;
import unnamed.Invokable0;
import unnamed.MethodReference;
import unnamed.OnConfirmCoroutine;
import unnamed.StateHolder;
import unnamed.UnitValue;
import unnamed.ViewModelScopeKt;

/**
 * Starts clearing the current from–to range.
 */
public final class ConfirmFunction extends MethodReference implements Invokable0 {
    @Override
    public final Object invoke() {
        ClearChatHistoryViewModel receiver = (ClearChatHistoryViewModel) this.receiver;
        StateHolder<ClearChatHistoryState> stateHolder = receiver.stateHolder;
        ClearChatHistoryState state = stateHolder.getState().getValue();
        LocalDate from = state.from;
        // Both ends must be set and canClear must hold. Any failure returns without updating state
        // or launching work.
        if (from == null) {
            return UnitValue.INSTANCE;
        }
        LocalDate to = state.to;
        if (to == null) {
            return UnitValue.INSTANCE;
        }
        if (!state.canClear()) {
            return UnitValue.INSTANCE;
        }
        // The state is updated before the launch. from and to are passed by value, so later range
        // edits do not change a clear already running.
        stateHolder.updateState(new ChatActionDispatcher(8));
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(receiver), null, null, new OnConfirmCoroutine(receiver, from, to, null), 3);
        return UnitValue.INSTANCE;
    }

    public ConfirmFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
