package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.ConfigHolder2;
import unnamed.CoroutineLauncher;
import unnamed.DebugInfoUiState;
import unnamed.NoArgFunction;
import unnamed.StateHolder;
import unnamed.UnitResult;
import unnamed.ViewModelScopeKt;

public final class OnShareDiagnosticsFunction extends BoundMethodReference implements NoArgFunction {

public OnShareDiagnosticsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    /**
     * Taps are ignored while isLoading is true. Otherwise state is updated and the share coroutine
     * starts.
     */
    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        StateHolder state = viewModel.state;
        // Only start sharing when no share is already running
        if (!((DebugInfoUiState) state.getState().getValue()).isLoading) {
            // The state update comes before the launch, so it is already in place when the
            // coroutine begins.
            state.updateState(new ConfigHolder2(0));
            CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new ShareDiagnosticsCoroutine(viewModel, null), 3);
        }
        return UnitResult.INSTANCE;
    }

}
