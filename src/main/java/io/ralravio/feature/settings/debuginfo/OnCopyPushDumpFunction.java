package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.UnitResult;
import unnamed.ViewModelScopeKt;

/**
 * Starts copying the push dump in the view model's scope without waiting. The result arrives
 * later, through effects or state.
 */
public final class OnCopyPushDumpFunction extends BoundMethodReference implements NoArgFunction {

public OnCopyPushDumpFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new CopyPushDumpCoroutine(viewModel, null), 3);
        return UnitResult.INSTANCE;
    }

}
