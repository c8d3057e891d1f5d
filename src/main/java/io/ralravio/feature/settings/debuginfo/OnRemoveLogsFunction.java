package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.UnitResult;
import unnamed.ViewModelScopeKt;

/**
 * Starts log removal in the view model's scope and returns at once. Every call launches a new
 * coroutine.
 */
public final class OnRemoveLogsFunction extends BoundMethodReference implements NoArgFunction {

public OnRemoveLogsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new RemoveLogsCoroutine(viewModel, null), 3);
        return UnitResult.INSTANCE;
    }

}
