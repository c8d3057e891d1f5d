/*
 * Bound function reference that validates the two password fields. When both pass, it updates the
 * state and starts ShareKeyCoroutine in the background. A call while isSending is true does
 * nothing.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class ShareClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        StateHolder store = receiver.store;
        ShareKeyUiState state = (ShareKeyUiState) store.getState().getValue();
        if (!state.isSending) {
            String password = state.password;
            // An empty password gives the empty-password error, and the confirm check runs only
            // when that error is absent. So "" with any confirmation yields only the first error,
            // while "a" with "b" yields only the mismatch error.
            IdTextResource passwordError = password.length() == 0 ? new IdTextResource(StringResourceIds3.export_key_password_empty, null) : null;
            IdTextResource confirmError = (passwordError != null || password.equals(state.confirmPassword)) ? null : new IdTextResource(StringResourceIds3.export_key_passwords_do_not_match, null);
            // Mask 1951 clears bits 5 and 6, so both error fields are written on every call, nulls
            // included. This also clears errors left from an earlier attempt.
            store.updateState((Function1<ShareKeyUiState, ShareKeyUiState>) current -> ShareKeyUiState.copy(current, null, null, false, null, null, passwordError, confirmError, false, null, null, false, 1951));
            if (passwordError == null && confirmError == null) {
                // 2047 - 128 clears only bit 7, so the eighth field is set to true before the
                // coroutine is launched.
                store.updateState((Function1<ShareKeyUiState, ShareKeyUiState>) current -> ShareKeyUiState.copy(current, null, null, false, null, null, null, null, true, null, null, false, 2047 - 128));
                // The coroutine gets state, the snapshot read before the two updates above, not
                // the updated value.
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), receiver.dispatcherProvider.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ShareKeyCoroutine(receiver, state).run(continuation));
            }
        }
        return Unit.INSTANCE;
    }
    public ShareClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
