package unnamed;

import io.ralravio.R;
import io.ralravio.feature.login.LoginViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The login form's check before sign-in as a state update: field 0 marks the empty email, 1 the
 * empty password, each with its message.
 */
public final class SetErrorAction implements Function1<LoginViewState, LoginViewState> {
    public final LoginViewModel viewModel;
    public final int field;

    public SetErrorAction(LoginViewModel viewModel, int field) {
        this.viewModel = viewModel;
        this.field = field;
    }

    @Override
    public LoginViewState invoke(LoginViewState state) {
        if (this.field == 0) {
            String message = this.viewModel.resourceManager.getString(R.string.login_fragment_email_not_valid);
            return new LoginViewState(state.email, state.password, state.isLoading, message, state.passwordError);
        }
        String message = this.viewModel.resourceManager.getString(R.string.login_fragment_email_password);
        return new LoginViewState(state.email, state.password, state.isLoading, state.emailError, message);
    }
}
