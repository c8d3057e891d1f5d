package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Validates the passwords and starts sharing.
 */
public final class ShareClickFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        StateStore store = receiver.store;
        ShareKeyUiState state = (ShareKeyUiState) store.getState().getValue();
        // Ignored while a send is in progress, so repeated taps do not launch a second share.
        if (!state.isSending) {
            String password = state.password;
            IdTextResource passwordError = password.length() == 0 ? QueueDrainSubscriber.createSpacing(StringResourceIds3.export_key_password_empty) : null;
            // Mismatch is checked only for a non-empty password. For example, "" gives only the
            // empty error, and "abc"/"abd" gives only the mismatch error.
            IdTextResource confirmError = (passwordError != null || password.equals(state.confirmPassword)) ? null : QueueDrainSubscriber.createSpacing(StringResourceIds3.export_key_passwords_do_not_match);
            // Both errors are written in one update, so a passing check also clears the errors
            // from earlier attempts.
            store.updateState(new CaseFunction(17, passwordError, confirmError));
            if (passwordError == null && confirmError == null) {
                store.updateState(new StateReducer(17));
                // The coroutine receives the state read before these updates, and that snapshot
                // supplies the password it uses.
                CoroutineBuilders.launch(PlatformViewModel.viewModelScope(receiver), receiver.dispatcherProvider.background(), null, new ShareKeyCoroutine(receiver, state, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
    public ShareClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
