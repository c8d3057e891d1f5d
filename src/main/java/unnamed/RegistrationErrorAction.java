package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class RegistrationErrorAction implements Function1 {
    public final int mode;
    public final RegistrationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        RegistrationViewModel viewModel = this.viewModel;
        // Mode 1 sets the fourth field (119 is 127 − 8). Every other mode sets the fifth (111 is
        // 127 − 16). Each error text is fetched from the view model's resource manager on every
        // call.
        switch (mode) {
            case 0:
                TextFieldState state = (TextFieldState) obj;
                int i = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                state.getClass();
                // Mode 0 and the default branch give identical results.
                return TextFieldState.copy$default(state, null, null, false, null, viewModel.resourceManager.getString(StringResourceIds7.login_fragment_email_not_valid), null, 0, 111);
            case 1:
                TextFieldState state2 = (TextFieldState) obj;
                int i2 = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                state2.getClass();
                // Only this mode writes its error into the fourth field.
                return TextFieldState.copy$default(state2, null, null, false, viewModel.resourceManager.getString(StringResourceIds7.field_required), null, null, 0, 119);
            case 2:
                TextFieldState state3 = (TextFieldState) obj;
                int i3 = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                state3.getClass();
                return TextFieldState.copy$default(state3, null, null, false, null, viewModel.resourceManager.getString(StringResourceIds7.field_required), null, 0, 111);
            default:
                TextFieldState state4 = (TextFieldState) obj;
                int i4 = RegistrationViewModel.DEFAULT_CAPTCHA_ATTEMPTS;
                state4.getClass();
                return TextFieldState.copy$default(state4, null, null, false, null, viewModel.resourceManager.getString(StringResourceIds7.login_fragment_email_not_valid), null, 0, 111);
        }
    }

    public RegistrationErrorAction(RegistrationViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
}
