package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class OnNameChangeFunction extends FunctionReference implements Function1 {

    public OnNameChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        // getClass throws NullPointerException on a null name before any state update.
        p02.getClass();
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        // Differs from the email callback only in this second argument (9 here, 8 there).
        StringStateUpdate update = new StringStateUpdate(p02, 9);
        viewModel.stateHolder.updateState(update);
        return Unit.INSTANCE;
    }

}
