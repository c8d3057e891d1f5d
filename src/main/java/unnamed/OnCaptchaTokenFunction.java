/*
 * Handles a captcha token for a RegistrationViewModel. When a challenge is present, it clears the
 * challenge and pairs the token with the challenge's provider in a CaptchaSolution. It then lowers
 * the remaining attempts by one, sets loading, and launches submitRegistration in the view model's
 * scope. With no challenge the token is ignored.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnCaptchaTokenFunction extends FunctionReferenceImpl implements Function1 {

    public OnCaptchaTokenFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        // A null token throws NullPointerException here, before any state is changed.
        p02.getClass();
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        viewModel.getClass();
        StateHolder<TextFieldState> state = viewModel.stateHolder;
        CaptchaChallenge captchaChallenge = state.getState().getValue().captchaChallenge;
        if (captchaChallenge != null) {
            // The captcha closes.
            state.updateState(s -> s.copy(s.name, s.email, s.loading, s.nameError, s.emailError, null, s.stepKey));
            CaptchaSolution solution = new CaptchaSolution(captchaChallenge.getProvider(), p02);
            // Read after the first update and before the second, so the submit sees the closed captcha
            // but not the loading.
            TextFieldState currentState = state.getState().getValue();
            // OnRegisterClickFunction sets this counter to 4 before a challenge is shown, so after
            // two tokens it holds 2 if nothing else changes it.
            viewModel.captchaAttemptsLeft--;
            state.updateState(s -> s.copy(s.name, s.email, true, s.nameError, s.emailError, s.captchaChallenge, s.stepKey));
            // The coroutine captures currentState and solution, so state edits made after launch
            // do not change what is submitted.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RegistrationSubmitKt.submitRegistration(viewModel, currentState, solution, continuation));
        }
        return Unit.INSTANCE;
    }

}
