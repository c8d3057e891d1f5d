/*
 * Callback for the close app button. It does not end the process itself. Instead it offers the
 * shared CloseApp effect, which DebugInfoFragment.handleAction turns into System.exit.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class OnCloseAppFunction extends FunctionReferenceImpl implements Function0 {

public OnCloseAppFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        DebugInfoViewModel viewModel = (DebugInfoViewModel) this.receiver;
        viewModel.effects.offerEffect(DebugInfoAction.CloseApp.instance);
        return Unit.INSTANCE;
    }

}
