package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.Function0;
import unnamed.StateHolder;
import unnamed.BuildersKt;
import unnamed.IndexedStateReducer;
import unnamed.FunctionReference;
import unnamed.ViewModelScopeKt;
import unnamed.Unit;

public final class ReceiveClickReference extends FunctionReference implements Function0 {
	@Override
	public final Object invoke() {
		ReceiveKeyViewModel receiveKeyViewModel = (ReceiveKeyViewModel) this.receiver;
		StateHolder stateHolder = receiveKeyViewModel.stateHolder;
		Object value = stateHolder.getState().getValue();
		ReceiveKeyState.FoundState foundState;
		// Clicks in any state other than FoundState are ignored.
		if (value instanceof ReceiveKeyState.FoundState) {
			foundState = (ReceiveKeyState.FoundState) value;
		} else {
			foundState = null;
		}
		if (foundState != null) {
			String sharedKeyId = receiveKeyViewModel.sharedKeyId;
			// These are the same checks that enable the button in PasswordContent (non-empty
			// password, not importing), plus a non-null sharedKeyId. A click that gets past the UI
			// is still dropped here.
			if (sharedKeyId != null && !foundState.isImporting && foundState.password.length() != 0) {
				// The state is updated before launch, so it changes before the import coroutine
				// starts.
				stateHolder.updateState(new IndexedStateReducer(3));
				BuildersKt.launch(
					ViewModelScopeKt.getViewModelScope(receiveKeyViewModel),
					receiveKeyViewModel.actionDispatcher.getDispatcher(),
					null,
					new OnReceiveClickCoroutine(receiveKeyViewModel, foundState, sharedKeyId, null),
					2
				);
			}
		}
		return Unit.INSTANCE;
	}

	public ReceiveClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
