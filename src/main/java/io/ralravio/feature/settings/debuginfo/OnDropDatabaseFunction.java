package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.UnitResult;
import unnamed.ViewModelScopeKt;

/**
 * Starts database dropping in the view model's scope and returns at once. Each call starts another
 * coroutine.
 */
public final class OnDropDatabaseFunction extends BoundMethodReference implements NoArgFunction {

public OnDropDatabaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        // Work tied to the view model's scope ends when that scope does.
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new DropDatabaseCoroutine(viewModel, null), 3);
        return UnitResult.INSTANCE;
    }

}
