package io.ralravio.feature.settings.debuginfo;

import unnamed.ConfigHolder2;
import unnamed.DebugInfoUiState;
import unnamed.StateHolder;
import unnamed.ViewModelScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class OnShareDiagnosticsFunction extends FunctionReferenceImpl implements Function0 {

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
            BuildersKt.launch(ViewModelScopeKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareDiagnosticsCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }

}
