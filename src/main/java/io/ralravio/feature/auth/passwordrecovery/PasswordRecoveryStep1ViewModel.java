/*
 * Holds the state of the first password-recovery step together with an email validator, the use
 * case that sends the recovery email, and the flow router. State reads and updates are forwarded
 * to the injected holder. The constructor only checks and stores its dependencies, so creating
 * this view model starts no work.
 */
package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.core.domain.passwordrecovery.SendPasswordRecoveryEmailUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.PasswordRecoveryStep1State;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class PasswordRecoveryStep1ViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<PasswordRecoveryStep1State> state;
    public final IsValidEmailUseCase emailValidator;
    public final SendPasswordRecoveryEmailUseCase sendRecoveryEmail;
    public final FlowRouter flowRouter;

    @Inject public PasswordRecoveryStep1ViewModel(StateHolder<PasswordRecoveryStep1State> state, IsValidEmailUseCase emailValidator, SendPasswordRecoveryEmailUseCase sendRecoveryEmail, FlowRouter flowRouter) {
        super();
        state.getClass();
        emailValidator.getClass();
        sendRecoveryEmail.getClass();
        flowRouter.getClass();
        this.state = state;
        this.emailValidator = emailValidator;
        this.sendRecoveryEmail = sendRecoveryEmail;
        this.flowRouter = flowRouter;
    }

    @Override public StateFlow<PasswordRecoveryStep1State> getState() { return state.getState(); }
    /**
     * Rejects a null function before forwarding it.
     */
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }
}
