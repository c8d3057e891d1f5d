package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Closes the picker.
 */
public final class PickerDismissFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // Cancels the pending picker job first, so a late result cannot reopen or change the
        // picker after dismissal.
        Job pickerDebounceJob = receiver.job;
        if (pickerDebounceJob != null) {
            pickerDebounceJob.cancel(null);
        }
        StateReducer action = new StateReducer(15);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public PickerDismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
