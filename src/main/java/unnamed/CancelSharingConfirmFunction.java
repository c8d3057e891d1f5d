package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Confirms cancellation of an active share.
 */
public final class CancelSharingConfirmFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // The state update is applied synchronously, before the background work is launched.
        StateReducer action = new StateReducer(18);
        StateStore store = receiver.store;
        store.updateState(action);
        // Runs on the background dispatcher in viewModelScope, so it is cancelled when the view
        // model is cleared.
        CoroutineBuilders.launch(PlatformViewModel.viewModelScope(receiver), receiver.dispatcherProvider.background(), null, new CancelSharingCoroutine(receiver, null), 2);
        return Unit.INSTANCE;
    }
    public CancelSharingConfirmFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
