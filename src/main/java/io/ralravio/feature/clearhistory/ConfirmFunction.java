/*
 * Function reference behind the confirm action. It reads the view model's current state; if both
 * ends of the range are set and canClear allows it, it marks clearing in progress, hides the
 * dialog and launches OnConfirmCoroutine with the from and to dates.
 */
package io.ralravio.feature.clearhistory;

import java.time.LocalDate;

import unnamed.ClearChatHistoryState;
import unnamed.OnConfirmCoroutine;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class ConfirmFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ClearChatHistoryViewModel receiver = (ClearChatHistoryViewModel) this.receiver;
        StateHolder<ClearChatHistoryState> stateHolder = receiver.stateHolder;
        ClearChatHistoryState state = stateHolder.getState().getValue();
        // from and to come from this one snapshot, so the coroutine clears the range as it stood
        // at confirmation even if the state changes afterwards.
        LocalDate from = state.from;
        if (from == null) {
            return Unit.INSTANCE;
        }
        LocalDate to = state.to;
        if (to == null) {
            return Unit.INSTANCE;
        }
        if (!state.canClear()) {
            return Unit.INSTANCE;
        }
        // isClearing is set before the launch, so the state shows clearing in progress once the
        // coroutine starts.
        stateHolder.updateState(s -> s.copy(s.from, s.to, s.preset, true, false));
        BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnConfirmCoroutine(receiver, from, to));
        return Unit.INSTANCE;
    }

    public ConfirmFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
