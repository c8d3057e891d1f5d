/*
 * Login button handler bound to a LoginViewModel. It reads the current LoginViewState and either
 * records an error for a missing field or updates the state and starts the login.
 */
package unnamed;

import io.ralravio.feature.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class LoginClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        LoginViewModel receiver = (LoginViewModel) this.receiver;
        StateHolder store = receiver.store;
        LoginViewState state = (LoginViewState) store.getState().getValue();

        // Email is checked before password, so when both are empty only SetErrorAction code 0 is
        // applied.
        if (state.email.length() > 0) {
            if (state.password.length() > 0) {
                // Mask 27 (binary 11011) keeps every property except the third, which is set to
                // true. onLoginClicked then receives the state that was read before this update.
                store.updateState((Function1<LoginViewState, LoginViewState>) s -> LoginViewState.copy$default(s, null, null, true, null, null, 27));
                LoginClickCoroutineKt.onLoginClicked(receiver, state);
            } else {
                store.updateState(new SetErrorAction(receiver, 1));
            }
        } else {
            store.updateState(new SetErrorAction(receiver, 0));
        }
        return Unit.INSTANCE;
    }

    public LoginClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
