/*
 * Callback that starts CopyPushDumpCoroutine on the view model's coroutine scope and returns
 * immediately, without waiting for the copy to finish.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnCopyPushDumpFunction extends FunctionReferenceImpl implements Function0 {

public OnCopyPushDumpFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        // An empty extra context and default start mean the coroutine uses the scope's own context
        // and is scheduled at once. It is cancelled together with the view model's scope, and each
        // call launches a coroutine of its own.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new CopyPushDumpCoroutine(viewModel).run(continuation));
        return Unit.INSTANCE;
    }

}
