/*
 * Callback that starts DropDatabaseCoroutine on the view model's coroutine scope and returns
 * immediately, before the coroutine has done its work.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnDropDatabaseFunction extends FunctionReferenceImpl implements Function0 {

public OnDropDatabaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        // Uses the scope's own context with default start, so the work is cancelled with the view
        // model. Each invocation launches a separate coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new DropDatabaseCoroutine(viewModel).run(continuation));
        return Unit.INSTANCE;
    }

}
