/*
 * Bound function reference that, when invoked, first resets the eleventh state field to false, as
 * CancelDialogDismissFunction does. It then starts CancelSharingCoroutine for the view model in
 * the background.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class CancelSharingConfirmFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, false, null, null, null, null, false, null, null, false, 1023);
        // Mask 1023 clears only bit 10, so the eleventh field is the only one that changes.
        receiver.store.updateState(action);
        // The coroutine is launched in viewModelScope, so it is cancelled when the view model is
        // cleared. It runs on the provider's IO dispatcher and is scheduled at once under
        // CoroutineStart.DEFAULT. The returned Job is not kept.
        BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), receiver.dispatcherProvider.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CancelSharingCoroutine(receiver).run(continuation));
        return Unit.INSTANCE;
    }
    public CancelSharingConfirmFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
