package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Chooses all devices as the share target.
 */
public final class AllDevicesSelectedFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // Cancels the pending picker job first, so it cannot update state after this selection is
        // applied.
        Job pickerDebounceJob = receiver.job;
        if (pickerDebounceJob != null) {
            pickerDebounceJob.cancel(null);
        }
        StateReducer action = new StateReducer(16);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public AllDevicesSelectedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
