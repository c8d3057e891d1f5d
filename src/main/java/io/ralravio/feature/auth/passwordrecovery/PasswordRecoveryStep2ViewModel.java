/*
 * Runs the code-entry step of password recovery, keeping a PasswordRecoveryStep2State of code,
 * error, loading flag and resend cooldown. It starts coroutines that request a code, count down
 * the resend cooldown or submit the entered code. On creation it either requests a code right away
 * or only starts the cooldown, depending on the args. The loading flag is set before each request
 * coroutine starts, and both click handlers read it first, so a second tap while a request runs
 * does nothing.
 */
package io.ralravio.feature.auth.passwordrecovery;

import androidx.annotation.Nullable;

import io.ralravio.core.domain.passwordrecovery.SendPasswordRecoveryEmailUseCase;
import io.ralravio.core.domain.passwordrecovery.ValidateRecoveryCodeUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.ContinueClickCoroutineKt;
import unnamed.PasswordRecoveryRequestCodeContinuationKt;
import unnamed.PasswordRecoveryStep2State;
import unnamed.ResendCooldownCoroutine;
import unnamed.StateHolder;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class PasswordRecoveryStep2ViewModel extends BaseViewModel implements StateHolder {
    public static final int DEFAULT_STEP = 0;
    public final StateHolder<PasswordRecoveryStep2State> state;
    public final SendPasswordRecoveryEmailUseCase sendRecoveryEmail;
    public final ValidateRecoveryCodeUseCase validateRecoveryCode;
    public final FlowRouter flowRouter;
    public final PasswordRecoveryStep2Args args;
    @Nullable
    public Job currentJob;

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
        // With shouldRequestCode set, the screen opens in the loading state and returns before the
        // cooldown is started here.
        if (args.shouldRequestCode) {
            state.updateState(s -> s.copy(s.code, s.error, true, s.resendCooldown));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PasswordRecoveryRequestCodeContinuationKt.requestCode(this, continuation));
            return;
        }
        Job previousJob = currentJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Saved in currentJob, the field the lines above check and cancel before a cooldown is
        // started.
        currentJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ResendCooldownCoroutine(this).invoke(continuation));
    }

    @Override public StateFlow<PasswordRecoveryStep2State> getState() { return state.getState(); }
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    /** A new code clears the code's error. */
    public final void onCodeChange(String code) {
        // Keeps the loading flag and cooldown, so typing during a request does not end the loading
        // state.
        state.updateState(s -> s.copy(code, null, s.loading, s.resendCooldown));
    }

    /** Asks for a new code once the cooldown has run out; the request starts the next cooldown. */
    public final void onResendClick() {
        PasswordRecoveryStep2State current = state.getState().getValue();
        // For example, with 30 left on the cooldown, or with a request in flight, the tap is
        // ignored; only a cooldown of 0 or less with nothing loading gets through.
        if (current.resendCooldown > 0 || current.loading) return;
        state.updateState(s -> s.copy(s.code, s.error, true, s.resendCooldown));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PasswordRecoveryRequestCodeContinuationKt.requestCode(this, continuation));
    }

    /** Checks the code with the server, once at a time; a good code opens the last step. */
    public final void onContinueClick() {
        PasswordRecoveryStep2State current = state.getState().getValue();
        // A code of only spaces counts as blank and is ignored, like an empty one.
        if (StringsKt.isBlank(current.code) || current.loading) return;
        hideKeyboard();
        state.updateState(s -> s.copy(s.code, s.error, true, s.resendCooldown));
        // The coroutine gets the snapshot read before the loading update, so its loading flag is
        // still false, and its code is what was entered at the tap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ContinueClickCoroutineKt.continueClick(this, current, continuation));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
