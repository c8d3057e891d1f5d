/*
 * Runs the last step of password recovery, where the user enters and confirms a new password.
 * Field errors are held as string resource IDs, with 0 meaning no error. Editing a field clears
 * its own error, and onContinueClick either shows errors or starts the submit coroutine. After
 * success, onSuccessDialogConfirm closes the dialog and leaves the flow toward the sign-in screen.
 */
package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.passwordrecovery.IsValidPasswordUseCase;
import io.ralravio.core.domain.passwordrecovery.SubmitNewPasswordUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.PasswordRecoveryStep3State;
import unnamed.PasswordRecoveryStep3SubmitEffectKt;
import unnamed.Destination;
import unnamed.NavigationRegistry;
import unnamed.StateHolder;
import unnamed.StringResourceIds;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class PasswordRecoveryStep3ViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<PasswordRecoveryStep3State> state;
    public final IsValidPasswordUseCase isValidPassword;
    public final SubmitNewPasswordUseCase submitNewPassword;
    public final FlowRouter flowRouter;
    public final PasswordRecoveryStep3Args args;

    @Inject public PasswordRecoveryStep3ViewModel(StateHolder<PasswordRecoveryStep3State> state, IsValidPasswordUseCase isValidPassword, SubmitNewPasswordUseCase submitNewPassword, FlowRouter flowRouter, PasswordRecoveryStep3Args args) {
        super();
        state.getClass();
        isValidPassword.getClass();
        submitNewPassword.getClass();
        flowRouter.getClass();
        args.getClass();
        this.state = state;
        this.isValidPassword = isValidPassword;
        this.submitNewPassword = submitNewPassword;
        this.flowRouter = flowRouter;
        this.args = args;
    }

    @Override public StateFlow<PasswordRecoveryStep3State> getState() { return state.getState(); }
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /** A new text clears the field's error. */
    public final void onPasswordChange(String password) {
        state.updateState(s -> s.copy(password, s.confirmPassword, 0, s.confirmPasswordError, s.isLoading, s.showSuccessDialog));
    }

    public final void onConfirmPasswordChange(String confirmPassword) {
        // Clears only the confirmation's error and leaves the password's error as it was.
        state.updateState(s -> s.copy(s.password, confirmPassword, s.passwordError, 0, s.isLoading, s.showSuccessDialog));
    }

    /**
     * A password that breaks the rule, or a confirmation that differs, only shows its error;
     * otherwise the new password is sent with the code, once at a time.
     */
    public final void onContinueClick() {
        PasswordRecoveryStep3State current = state.getState().getValue();
        if (current.isLoading) return;
        // Both checks run before either is shown, so both errors appear at once; for example, a
        // weak password abc confirmed as abd sets both.
        int passwordError = isValidPassword.isValid(current.password) ? 0 : StringResourceIds.password_recovery_password_requirements;
        // An exact, case-sensitive comparison that runs even when the password itself fails the
        // rule.
        int confirmError = current.password.equals(current.confirmPassword) ? 0 : StringResourceIds.password_recovery_confirm_password_error;
        if (passwordError != 0 || confirmError != 0) {
            // Also drops the loading flag and hides the success dialog.
            state.updateState(s -> s.copy(s.password, s.confirmPassword, passwordError, confirmError, false, false));
            return;
        }
        hideKeyboard();
        // Clears both errors and sets loading before the launch, so a second tap returns at the
        // isLoading check above.
        state.updateState(s -> s.copy(s.password, s.confirmPassword, 0, 0, true, false));
        // The coroutine receives the snapshot read at the start, whose error fields and loading
        // flag predate the update just made.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PasswordRecoveryStep3SubmitEffectKt.submitNewPasswordEffect(this, current, continuation));
    }

    /** The password is changed: back to the sign-in screen, or the flow's first screen where there is none. */
    public final void onSuccessDialogConfirm() {
        // Keeps any errors but turns loading and the dialog off before leaving the screen.
        state.updateState(s -> s.copy(s.password, s.confirmPassword, s.passwordError, s.confirmPasswordError, false, false));
        flowRouter.backTo(NavigationRegistry.INSTANCE.createScreen(Destination.Login.INSTANCE));
    }
}
