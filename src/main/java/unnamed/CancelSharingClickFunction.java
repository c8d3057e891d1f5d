package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Starts the cancel-sharing step. It only updates state and makes no network call.
 */
public final class CancelSharingClickFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        StateReducer action = new StateReducer(12);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public CancelSharingClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
