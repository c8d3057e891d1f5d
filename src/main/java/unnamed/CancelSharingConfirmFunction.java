package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

/**
 * Confirms cancellation of an active share.
 */
public final class CancelSharingConfirmFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // The state update is applied synchronously, before the background work is launched.
        StateReducer action = new StateReducer(18);
        StateHolder store = receiver.store;
        store.updateState(action);
        // Runs on the background dispatcher in viewModelScope, so it is cancelled when the view
        // model is cleared.
        BuildersKt.launch(PlatformViewModel.viewModelScope(receiver), receiver.dispatcherProvider.background(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelSharingCoroutine(receiver, null));
        return Unit.INSTANCE;
    }
    public CancelSharingConfirmFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
