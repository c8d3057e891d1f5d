package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.passwordrecovery.IsValidPasswordUseCase;
import io.ralravio.core.domain.passwordrecovery.SubmitNewPasswordUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.Function1;
import unnamed.PasswordRecoveryStep3State;
import unnamed.StateFlow;
import unnamed.StateHolder;

/**
 * View model for the last password-recovery step. The code passed in args comes from the previous
 * step; construction starts no work.
 */
public final class PasswordRecoveryStep3ViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<PasswordRecoveryStep3State> state;
    public final IsValidPasswordUseCase isValidPassword;
    public final SubmitNewPasswordUseCase submitNewPassword;
    public final FlowRouter flowRouter;
    public final PasswordRecoveryStep3Args args;

    @Inject public PasswordRecoveryStep3ViewModel(StateHolder<PasswordRecoveryStep3State> state, IsValidPasswordUseCase isValidPassword, SubmitNewPasswordUseCase submitNewPassword, FlowRouter flowRouter, PasswordRecoveryStep3Args args) {
        super();
        // getClass() null-checks each dependency, including args, before any field is set.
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
    /**
     * The function is null-checked, then handed to the state holder.
     */
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }
}
