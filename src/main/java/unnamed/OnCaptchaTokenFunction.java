package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;

public final class OnCaptchaTokenFunction extends FunctionReference implements Function1 {

    public OnCaptchaTokenFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        p02.getClass();
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        viewModel.getClass();
        StateHolder state = viewModel.stateHolder;
        CaptchaChallenge captchaChallenge = ((TextFieldState) state.getState().getValue()).captchaChallenge;
        // A token that arrives with no pending challenge is dropped without changing any state.
        if (captchaChallenge != null) {
            state.updateState(new DispatchFunction3(7));
            CaptchaSolution solution = new CaptchaSolution(captchaChallenge.getProvider(), p02);
            // Read after the first update and before the second, so the submit sees update 7 but
            // not update 8.
            TextFieldState currentState = (TextFieldState) state.getState().getValue();
            // Each submitted token uses one attempt from the budget set on register click.
            viewModel.captchaAttemptsLeft--;
            state.updateState(new DispatchFunction3(8));
            BuildersKt.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new RegistrationSubmit(viewModel, currentState, solution, null), 3);
        }
        return Unit.INSTANCE;
    }

}
