package unnamed;

import io.ralravio.feature.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class LoginClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        LoginViewModel receiver = (LoginViewModel) this.receiver;
        StateHolder store = receiver.store;
        // One state snapshot drives both the checks and the coroutine, so later edits do not
        // change what is sent.
        LoginViewState state = (LoginViewState) store.getState().getValue();

        // An empty email sets error 0 and an empty password error 1. Only with both present is
        // state updated and the coroutine launched in viewModelScope.
        if (state.email.length() > 0) {
            if (state.password.length() > 0) {
                store.updateState(new LambdaDispatcher2(13));
                BuildersKt.launch(ViewModelScopeKt.viewModelScope(receiver), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginClickCoroutine(receiver, state, null));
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
