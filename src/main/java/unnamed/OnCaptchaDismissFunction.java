package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class OnCaptchaDismissFunction extends FunctionReference implements Function0 {

    public OnCaptchaDismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((RegistrationViewModel) this.receiver).stateHolder.updateState(new DispatchFunction3(6));
        return Unit.INSTANCE;
    }

}
