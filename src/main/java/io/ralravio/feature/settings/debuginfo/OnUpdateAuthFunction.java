/*
 * Callback that starts UpdateAuthCoroutine on the view model's coroutine scope and returns at
 * once, without waiting for the update to complete.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnUpdateAuthFunction extends FunctionReferenceImpl implements Function0 {

public OnUpdateAuthFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        // Uses the scope's own context with default start, so the work is cancelled with the view
        // model. Each call launches a separate coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new UpdateAuthCoroutine(viewModel).invoke(continuation));
        return Unit.INSTANCE;
    }

}
