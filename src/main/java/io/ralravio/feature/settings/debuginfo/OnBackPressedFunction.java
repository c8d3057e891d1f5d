package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.NoArgFunction;
import unnamed.UnitResult;

/**
 * Back handler bound to a DebugInfoViewModel. The receiver must be that type or the cast fails.
 */
public final class OnBackPressedFunction extends BoundMethodReference implements NoArgFunction {

public OnBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.addDefaultStep();
        // The function must return an object, so the shared unit result is returned.
        return UnitResult.INSTANCE;
    }

}
