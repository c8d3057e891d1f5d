package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.Destination;
import unnamed.EnumEntriesFactory;
import unnamed.NoArgFunction;
import unnamed.UnitResult;

/**
 * Opens the delete profile screen through the router. Nothing is deleted here.
 */
public final class OnDeleteProfileFunction extends BoundMethodReference implements NoArgFunction {

public OnDeleteProfileFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        ((DebugInfoViewModel) receiver).router.navigateTo(EnumEntriesFactory.toScreen(Destination.DeleteProfile.INSTANCE));
        return UnitResult.INSTANCE;
    }

}
