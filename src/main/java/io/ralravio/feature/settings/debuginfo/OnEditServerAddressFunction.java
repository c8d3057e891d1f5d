/*
 * Callback bound to a DebugInfoViewModel that opens the server address editor on the view model's
 * router.
 */
package io.ralravio.feature.settings.debuginfo;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

/**
 * Opens the server address editor. It builds its event through NavigationRegistry.create, not
 * EnumEntriesFactory.toScreen.
 */
public final class OnEditServerAddressFunction extends FunctionReferenceImpl implements Function0 {

public OnEditServerAddressFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
}

    @Override public final Object invoke() {
        Router router = ((DebugInfoViewModel) receiver).router;
        // A fresh destination is created on every call with its flag set to false, unlike the
        // shared destination instances that the other navigation callbacks use.
        Destination.EditServerAddressScreen destination = new Destination.EditServerAddressScreen(false);
        // createScreen turns the destination into the screen object the router navigates to.
        router.navigateTo(NavigationRegistry.createScreen(destination));
        return Unit.INSTANCE;
    }

}
