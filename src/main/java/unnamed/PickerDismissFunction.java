/*
 * Bound function reference that, when invoked, cancels the view model's pending job and clears the
 * ninth state field. These are the same two steps AllDevicesSelectedFunction takes, but the target
 * is left as it was.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;

public final class PickerDismissFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        Job pickerDebounceJob = receiver.job;
        // A null job means nothing is pending.
        if (pickerDebounceJob != null) {
            pickerDebounceJob.cancel(null);
        }
        // 2047 - 256 clears only bit 8, so the ninth field becomes null and all other fields keep
        // their values.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, false, null, null, null, null, false, null, null, false, 2047 - 256);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public PickerDismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
