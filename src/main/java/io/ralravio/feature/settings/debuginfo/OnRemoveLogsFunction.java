package io.ralravio.feature.settings.debuginfo;

import unnamed.ViewModelScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

/**
 * Starts log removal in the view model's scope and returns at once. Every call launches a new
 * coroutine.
 */
public final class OnRemoveLogsFunction extends FunctionReferenceImpl implements Function0 {

public OnRemoveLogsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        BuildersKt.launch(ViewModelScopeKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveLogsCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }

}
