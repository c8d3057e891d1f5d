package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The login form's text input as a state update: variant 16 sets the email, 17 the password.
 */
public final class SetStringAction implements Function1<LoginViewState, LoginViewState> {
    public final String value;
    public final int variant;

    public SetStringAction(String value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public LoginViewState invoke(LoginViewState state) {
        if (this.variant == 16) {
            return new LoginViewState(this.value, state.password, state.isLoading, state.emailError, state.passwordError);
        }
        return new LoginViewState(state.email, this.value, state.isLoading, state.emailError, state.passwordError);
    }
}
