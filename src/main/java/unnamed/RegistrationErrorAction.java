/*
 * Function that returns a copy of a registration TextFieldState with one error message taken from
 * the view model's resource manager; the mode given at construction picks the field and message,
 * and every other value is passed through from the input.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.jvm.functions.Function1;

public final class RegistrationErrorAction implements Function1 {
    public final int mode;
    public final RegistrationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        RegistrationViewModel viewModel = this.viewModel;
        // Mode 1 sets the name's error. Every other mode sets the e-mail's. Each error text is
        // fetched from the view model's resource manager on every
        // call.
        switch (mode) {
            case 0:
                TextFieldState state = (TextFieldState) obj;
                // getClass throws NullPointerException on a null state before anything is copied.
                state.getClass();
                // The fourth copy argument is the name error and the fifth the e-mail error, so
                // this sets the not-valid e-mail message and keeps the name error.
                return state.copy(state.name, state.email, state.loading, state.nameError, viewModel.resourceManager.getString(StringResourceIds7.login_fragment_email_not_valid), state.captchaChallenge, state.stepKey);
            case 1:
                TextFieldState state2 = (TextFieldState) obj;
                state2.getClass();
                return state2.copy(state2.name, state2.email, state2.loading, viewModel.resourceManager.getString(StringResourceIds7.field_required), state2.emailError, state2.captchaChallenge, state2.stepKey);
            // Same e-mail slot as mode 0, but filled with the required-field text.
            case 2:
                TextFieldState state3 = (TextFieldState) obj;
                state3.getClass();
                return state3.copy(state3.name, state3.email, state3.loading, state3.nameError, viewModel.resourceManager.getString(StringResourceIds7.field_required), state3.captchaChallenge, state3.stepKey);
            // Modes 3 and up give the same result as mode 0.
            default:
                TextFieldState state4 = (TextFieldState) obj;
                state4.getClass();
                return state4.copy(state4.name, state4.email, state4.loading, state4.nameError, viewModel.resourceManager.getString(StringResourceIds7.login_fragment_email_not_valid), state4.captchaChallenge, state4.stepKey);
        }
    }

    public RegistrationErrorAction(RegistrationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
