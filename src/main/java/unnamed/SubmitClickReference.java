package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

/**
 * Bound reference to onSubmitClick. It validates one snapshot of the state, then reports one error
 * or starts the submit.
 */
public final class SubmitClickReference extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        StateStore stateStore = setYourPasswordViewModel.stateStore;
        SetPasswordViewState setPasswordViewState = (SetPasswordViewState) stateStore.getState().getValue();
        String newPassword = setPasswordViewState.newPassword;
        // The length must be 6 to 64 inclusive: 5 characters fail, 64 pass, 65 fail. Length is
        // checked first, so a short password reports that error even when the confirmation
        // differs.
        if (newPassword.length() < 6 || newPassword.length() > 64) {
            stateStore.updateState(new SetPasswordErrorUpdate(setYourPasswordViewModel, 0));
        } else if (!Objects2.areEqual(setPasswordViewState.confirmPassword, newPassword)) {
            stateStore.updateState(new SetPasswordErrorUpdate(setYourPasswordViewModel, 1));
        } else {
            // Loading is set before launching, and the coroutine gets the snapshot validated
            // above.
            stateStore.updateState(new SetLoadingUpdate(0));
            BuildersKt.launch(ViewModelScopeKt.getViewModelScope(setYourPasswordViewModel), null, null, new SetPasswordSubmitContinuation(setYourPasswordViewModel, setPasswordViewState, null), 3);
        }
        return Unit.INSTANCE;
    }

    public SubmitClickReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
