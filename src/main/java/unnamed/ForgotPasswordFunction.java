package unnamed;

import io.ralravio.feature.login.LoginViewModel;

public final class ForgotPasswordFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        // Opens the first password recovery screen with addSecondaryStep, not the default step
        // used for back.
        PolicyChain router = ((LoginViewModel) receiver).router;
        Screens screens = Screens.INSTANCE;
        Destination.PasswordRecoveryStep1 destination = Destination.PasswordRecoveryStep1.INSTANCE;
        screens.getClass();
        // Screens.create builds the route from the destination singleton; no state is passed
        // along.
        router.addSecondaryStep(Screens.create(destination));
        return Unit.INSTANCE;
    }

    public ForgotPasswordFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
