package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class OnBackPressedFunction extends FunctionReference implements Function0 {

    public OnBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((RegistrationViewModel) this.receiver).flowRouter.navigateBack();
        return Unit.INSTANCE;
    }

}
