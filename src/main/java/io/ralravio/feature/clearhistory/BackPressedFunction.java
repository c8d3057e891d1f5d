package io.ralravio.feature.clearhistory;

import unnamed.Invokable0;
import unnamed.MethodReference;
import unnamed.UnitValue;

/**
 * Routes the panel's back action through onBackPressed, so the confirmation check applies there
 * too.
 */
public final class BackPressedFunction extends MethodReference implements Invokable0 {
    @Override
    public final Object invoke() {
        ((ClearChatHistoryFragment) this.receiver).onBackPressed();
        return UnitValue.INSTANCE;
    }

    public BackPressedFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
