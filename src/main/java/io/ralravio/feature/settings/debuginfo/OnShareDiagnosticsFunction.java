/*
 * Callback that starts a diagnostics share only while the screen is not already loading. It first
 * marks the state as loading, then launches ShareDiagnosticsCoroutine on the view model's
 * coroutine scope.
 */
package io.ralravio.feature.settings.debuginfo;

import unnamed.DebugInfoUiState;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnShareDiagnosticsFunction extends FunctionReferenceImpl implements Function0 {

public OnShareDiagnosticsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        StateHolder state = viewModel.state;
        // Only start sharing when no share is already running
        if (!((DebugInfoUiState) state.getState().getValue()).isLoading) {
            // Keeps the current endpoint and sets loading: (endpoint E, false) becomes (E, true).
            // Because this happens before the launch, a second tap sees loading and does nothing.
            state.updateState((Function1<DebugInfoUiState, DebugInfoUiState>) current -> new DebugInfoUiState(current.endpoint, true));
            // This function never clears the flag. Further calls are ignored until isLoading is
            // false again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ShareDiagnosticsCoroutine(viewModel).invoke(continuation));
        }
        return Unit.INSTANCE;
    }

}
