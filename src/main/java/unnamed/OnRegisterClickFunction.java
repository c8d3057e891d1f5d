/*
 * Validates the registration form on a RegistrationViewModel. The checks run in order: blank name,
 * blank email, then invalid email. The first failure is reported through a RegistrationErrorAction
 * with 1, 2 or 3. Only when all checks pass are the captcha counters reset and
 * showCaptchaChallenge(null) called.
 */
package unnamed;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class OnRegisterClickFunction extends FunctionReferenceImpl implements Function0 {

    public OnRegisterClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        StateHolder state = viewModel.stateHolder;
        TextFieldState value = (TextFieldState) state.getState().getValue();
        String name = value.name;
        String email = value.email;
        // isBlank is also true for whitespace-only text, so a name of three spaces takes this
        // branch.
        if (StringsKt.isBlank(name)) {
            state.updateState(new RegistrationErrorAction(viewModel, 1));
        } else if (StringsKt.isBlank(email)) {
            state.updateState(new RegistrationErrorAction(viewModel, 2));
        } else if (!new IsValidEmailUseCase().isValid(email)) {
            state.updateState(new RegistrationErrorAction(viewModel, 3));
        } else {
            // Resets the attempts that OnCaptchaTokenFunction lowers by one per token, and clears
            // the switch flag, before each new challenge.
            viewModel.captchaAttemptsLeft = 4;
            viewModel.captchaSwitchUsed = false;
            viewModel.showCaptchaChallenge(null);
        }
        return Unit.INSTANCE;
    }

}
