/*
 * Callback that starts RemoveLogsCoroutine on the view model's coroutine scope and returns at
 * once, while log removal continues in the background.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnRemoveLogsFunction extends FunctionReferenceImpl implements Function0 {

public OnRemoveLogsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        // Launched with the scope's context and default start, so removal is cancelled if the view
        // model's scope ends. Each call starts its own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new RemoveLogsCoroutine(viewModel).invoke(continuation));
        return Unit.INSTANCE;
    }

}
