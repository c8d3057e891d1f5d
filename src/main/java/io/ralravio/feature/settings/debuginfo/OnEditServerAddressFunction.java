package io.ralravio.feature.settings.debuginfo;

import unnamed.BoundMethodReference;
import unnamed.Destination;
import unnamed.EventFactory;
import unnamed.NoArgFunction;
import unnamed.SectionsNavigator;
import unnamed.UnitResult;

/**
 * Opens the server address editor. It builds its event through EventFactory.create, not
 * EnumEntriesFactory.toScreen.
 */
public final class OnEditServerAddressFunction extends BoundMethodReference implements NoArgFunction {

public OnEditServerAddressFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        SectionsNavigator router = ((DebugInfoViewModel) receiver).router;
        // The destination is built with false each time.
        Destination.EditServerAddress destination = new Destination.EditServerAddress(false);
        router.navigateTo(EventFactory.create(destination));
        return UnitResult.INSTANCE;
    }

}
