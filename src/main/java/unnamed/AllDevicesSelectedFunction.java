/*
 * Bound function reference that, when invoked, stops the view model's pending job and then makes
 * all devices the share target in a single state update.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;

public final class AllDevicesSelectedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        Job pickerDebounceJob = receiver.job;
        // A null job means nothing is pending. cancel(null) cancels it without giving a specific
        // cause.
        if (pickerDebounceJob != null) {
            pickerDebounceJob.cancel(null);
        }
        // The mask has one bit per field, and a set bit keeps that field from state. 1790 is 2047
        // minus 1 and 256, so only the first field changes, to AllDevices, and the ninth field
        // becomes null.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, ShareKeyTarget.AllDevices.instance, null, false, null, null, null, null, false, null, null, false, 1790);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public AllDevicesSelectedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
