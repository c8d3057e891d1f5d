/*
 * Callback bound to a DebugInfoViewModel that exits through the view model's router; the fragment
 * passes it as the screen's back action.
 */
package io.ralravio.feature.settings.debuginfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class OnBackPressedFunction extends FunctionReferenceImpl implements Function0 {

public OnBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    /**
     * The receiver is cast, so a receiver of any other type throws ClassCastException. Returning
     * Unit satisfies Function0.
     */
    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.exit();
        return Unit.INSTANCE;
    }

}
