/*
 * Bound function reference that handles the continue action of the first password recovery step.
 * It reads the view model's current state and ignores the call while the email is blank or a
 * request is loading. An email that fails validation puts an error text resource into the state. A
 * valid email sets the loading flag and launches the continue effect in the view model's coroutine
 * scope.
 */
package unnamed;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnContinueClickReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        PasswordRecoveryStep1ViewModel passwordRecoveryStep1ViewModel = (PasswordRecoveryStep1ViewModel) this.receiver;
        StateHolder stateHolder = passwordRecoveryStep1ViewModel.state;
        PasswordRecoveryStep1State value = (PasswordRecoveryStep1State) stateHolder.getState().getValue();
        // The loading check keeps repeated taps from starting a second request while one is
        // running.
        if (!StringsKt.isBlank(value.email) && !value.isLoading) {
            IsValidEmailUseCase isValidEmailUseCase = passwordRecoveryStep1ViewModel.emailValidator;
            String email = value.email;
            isValidEmailUseCase.getClass();
            if (!new IsValidEmailUseCase().isValid(email)) {
                // The error text replaces emailError, while the email and the loading flag are
                // kept.
                Function1<PasswordRecoveryStep1State, PasswordRecoveryStep1State> mapper = state -> state.copy(state.email, new IdTextResource(StringResourceIds.password_recovery_email_error, null), state.isLoading);
                passwordRecoveryStep1ViewModel.state.updateState(mapper);
            } else {
                // The existing email error is carried over unchanged, and only the loading flag
                // turns on.
                Function1<PasswordRecoveryStep1State, PasswordRecoveryStep1State> mapper2 = state -> state.copy(state.email, state.emailError, true);
                stateHolder.updateState(mapper2);
                // The effect receives the state read before the loading update, so its isLoading
                // is false and its email is the one just validated.
                BuildersKt.launch(ViewModelKt.getViewModelScope(passwordRecoveryStep1ViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PasswordRecoveryContinueEffectKt.PasswordRecoveryContinueEffect(passwordRecoveryStep1ViewModel, value, continuation));
            }
        }
        return Unit.INSTANCE;
    }

    public OnContinueClickReference(int bindingFlags, Object delegate, Class owner, String name, String signature, int inv) {
        super(bindingFlags, delegate, owner, name, signature, inv);
    }
}
