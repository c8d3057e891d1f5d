/*
 * Bound function reference that forwards text input to the view model: the new email is written
 * into the state, while the email error and the loading flag are kept.
 */
package unnamed;

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnEmailChangeReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        String newEmail = (String) argument;
        // getClass on the argument, and again on the receiver, throws a NullPointerException when
        // either is null, before the state is touched.
        newEmail.getClass();
        PasswordRecoveryStep1ViewModel passwordRecoveryStep1ViewModel = (PasswordRecoveryStep1ViewModel) this.receiver;
        passwordRecoveryStep1ViewModel.getClass();
        // Each text change is applied to the state holder as an update carrying the new email.
        Function1<PasswordRecoveryStep1State, PasswordRecoveryStep1State> updateAction = state -> state.copy(newEmail, state.emailError, state.isLoading);
        passwordRecoveryStep1ViewModel.state.updateState(updateAction);
        return Unit.INSTANCE;
    }

    public OnEmailChangeReference(int bindingFlags, Object delegate, Class owner, String name, String signature, int inv) {
        super(bindingFlags, delegate, owner, name, signature, inv);
    }
}
