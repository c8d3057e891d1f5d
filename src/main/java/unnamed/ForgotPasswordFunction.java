package unnamed;

import io.ralravio.feature.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

public final class ForgotPasswordFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // Opens the first password recovery screen forward (navigateTo), not the back step.
        Router router = ((LoginViewModel) receiver).router;
        Destination.PasswordRecoveryStep1 destination = Destination.PasswordRecoveryStep1.INSTANCE;
        // NavigationRegistry builds the route from the destination singleton; no state is passed
        // along.
        router.navigateTo(NavigationRegistry.createScreen(destination));
        return Unit.INSTANCE;
    }

    public ForgotPasswordFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
