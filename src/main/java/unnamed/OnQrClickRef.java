/*
 * Function reference on a DevicesViewModel that opens the QR sign-in destination. It calls
 * router.navigateTo with the screen NavigationRegistry.createScreen builds for
 * Destination.QrSignIn.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

public final class OnQrClickRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        Router router = ((DevicesViewModel) this.receiver).router;
        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
        Destination.QrSignIn qrSignIn = Destination.QrSignIn.INSTANCE;
        // This only null-checks the registry instance; createScreen is called statically and does
        // not use it.
        eventFactory.getClass();
        router.navigateTo(NavigationRegistry.createScreen(qrSignIn));
        return Unit.INSTANCE;
    }

    public OnQrClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
