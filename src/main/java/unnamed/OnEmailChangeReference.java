package unnamed;

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;

public final class OnEmailChangeReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        String newEmail = (String) argument;
        // A null argument throws here, before the state is touched.
        newEmail.getClass();
        PasswordRecoveryStep1ViewModel passwordRecoveryStep1ViewModel = (PasswordRecoveryStep1ViewModel) this.receiver;
        passwordRecoveryStep1ViewModel.getClass();
        // Each text change is applied to the state holder as a StringStateUpdate carrying the new
        // email.
        StringStateUpdate updateAction = new StringStateUpdate(newEmail, 25);
        passwordRecoveryStep1ViewModel.state.updateState(updateAction);
        return Unit.INSTANCE;
    }

    public OnEmailChangeReference(int bindingFlags, Object delegate, Class owner, String name, String signature, int inv) {
        super(bindingFlags, delegate, owner, name, signature, inv);
    }
}
