package unnamed;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;

public final class OnContinueClickReference extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        PasswordRecoveryStep1ViewModel passwordRecoveryStep1ViewModel = (PasswordRecoveryStep1ViewModel) this.receiver;
        StateHolder stateHolder = passwordRecoveryStep1ViewModel.state;
        PasswordRecoveryStep1State value = (PasswordRecoveryStep1State) stateHolder.getState().getValue();
        // A blank email or a request already loading makes the click do nothing, so repeated taps
        // cannot start a second request.
        if (!StringsKt.isBlank(value.email) && !value.isLoading) {
            IsValidEmailUseCase isValidEmailUseCase = passwordRecoveryStep1ViewModel.emailValidator;
            String email = value.email;
            isValidEmailUseCase.getClass();
            // An invalid email only updates the state. A valid one updates the state first and
            // then launches the effect with the state read before that update.
            if (!IsValidEmailUseCase.isValid(email)) {
                StateMapper2 mapper = new StateMapper2(3);
                passwordRecoveryStep1ViewModel.state.updateState(mapper);
            } else {
                StateMapper2 mapper2 = new StateMapper2(2);
                stateHolder.updateState(mapper2);
                BuildersKt.launch(ViewModelScopeKt.getViewModelScope(passwordRecoveryStep1ViewModel), null, null, new PasswordRecoveryContinueEffect(passwordRecoveryStep1ViewModel, value, null), 3);
            }
        }
        return Unit.INSTANCE;
    }

    public OnContinueClickReference(int bindingFlags, Object delegate, Class owner, String name, String signature, int inv) {
        super(bindingFlags, delegate, owner, name, signature, inv);
    }
}
