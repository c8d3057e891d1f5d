package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class OnEmailChangeFunction extends FunctionReference implements Function1 {

    public OnEmailChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        // getClass throws NullPointerException on a null email before any state update.
        p02.getClass();
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        // Differs from the name callback only in this second argument (8 here, 9 there).
        StringStateUpdate update = new StringStateUpdate(p02, 8);
        viewModel.stateHolder.updateState(update);
        return Unit.INSTANCE;
    }

}
