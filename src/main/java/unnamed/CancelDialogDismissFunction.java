/*
 * Bound function reference that, when invoked, sets the eleventh field of the view model state
 * back to false and changes nothing else.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CancelDialogDismissFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // A set mask bit keeps that field from state. 1023 leaves only bit 10 (1024) clear, so the
        // false passed in eleventh place is the only change.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, false, null, null, null, null, false, null, null, false, 1023);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public CancelDialogDismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
