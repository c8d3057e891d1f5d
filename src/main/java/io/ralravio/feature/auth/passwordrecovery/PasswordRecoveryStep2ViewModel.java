package io.ralravio.feature.auth.passwordrecovery;

import androidx.annotation.Nullable;

import io.ralravio.core.domain.passwordrecovery.SendPasswordRecoveryEmailUseCase;
import io.ralravio.core.domain.passwordrecovery.ValidateRecoveryCodeUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.BuildersKt;
import unnamed.Detachable;
import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Job;
import unnamed.PasswordRecoveryRequestCodeContinuation;
import unnamed.PasswordRecoveryStep2State;
import unnamed.ResendCooldownCoroutine;
import unnamed.StateFlow;
import unnamed.StateHolder;
import unnamed.StateMapper2;
import unnamed.ViewModelScopeKt;

/**
 * View model for the second password-recovery step. Construction either requests a code or starts
 * the resend cooldown, never both.
 */
public final class PasswordRecoveryStep2ViewModel extends BaseViewModel implements StateHolder {
    public static final int DEFAULT_STEP = 0;
    public final StateHolder<PasswordRecoveryStep2State> state;
    public final SendPasswordRecoveryEmailUseCase sendRecoveryEmail;
    public final ValidateRecoveryCodeUseCase validateRecoveryCode;
    public final FlowRouter flowRouter;
    public final PasswordRecoveryStep2Args args;
    @Nullable
    public Detachable currentJob;

    static {
        new Companion(null);
    }

    @Inject public PasswordRecoveryStep2ViewModel(StateHolder<PasswordRecoveryStep2State> state, SendPasswordRecoveryEmailUseCase sendRecoveryEmail, ValidateRecoveryCodeUseCase validateRecoveryCode, FlowRouter flowRouter, PasswordRecoveryStep2Args args) {
        super();
        state.getClass();
        sendRecoveryEmail.getClass();
        validateRecoveryCode.getClass();
        flowRouter.getClass();
        args.getClass();
        this.state = state;
        this.sendRecoveryEmail = sendRecoveryEmail;
        this.validateRecoveryCode = validateRecoveryCode;
        this.flowRouter = flowRouter;
        this.args = args;
        // When a code must be requested, the state is updated and the request is launched. The
        // method returns early, so no cooldown job is recorded in this branch.
        if (args.shouldRequestCode) {
            state.updateState(new StateMapper2(6));
            BuildersKt.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new PasswordRecoveryRequestCodeContinuation(this, null), 3);
            return;
        }
        // Any earlier cooldown is cancelled before a new one starts, so at most one runs at a
        // time.
        Job previousJob = currentJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The handle is kept so a later restart can cancel this cooldown.
        currentJob = BuildersKt.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new ResendCooldownCoroutine(this, null), 3);
    }

    @Override public StateFlow<PasswordRecoveryStep2State> getState() { return state.getState(); }
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
