/*
 * Handles a receive tap on a ReceiveKeyViewModel receiver. Only when the current state is a
 * FoundState that passes the checks below does it update that state and launch
 * OnReceiveClickCoroutine on the view model's scope with its IO dispatcher; otherwise it just
 * returns Unit.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class ReceiveClickReference extends FunctionReferenceImpl implements Function0 {
	@Override
	public final Object invoke() {
		ReceiveKeyViewModel receiveKeyViewModel = (ReceiveKeyViewModel) this.receiver;
		StateHolder stateHolder = receiveKeyViewModel.getStateHolder();
		Object value = stateHolder.getState().getValue();
		ReceiveKeyState.FoundState foundState;
		if (value instanceof ReceiveKeyState.FoundState) {
			foundState = (ReceiveKeyState.FoundState) value;
		} else {
			foundState = null;
		}
		if (foundState != null) {
			String sharedKeyId = receiveKeyViewModel.getEncryptedKey();
			// A null key, a state whose isImporting is already set or a password of length 0 each
			// make the tap a no-op.
			if (sharedKeyId != null && !foundState.isImporting && foundState.password.length() != 0) {
				// The state is rewritten before the launch, as a copy with true as its third
				// value; a state that is no longer a FoundState by then is left as it is.
				stateHolder.updateState((Function1<ReceiveKeyState, ReceiveKeyState>) state -> state instanceof ReceiveKeyState.FoundState
						? ReceiveKeyState.FoundState.copy((ReceiveKeyState.FoundState) state, null, null, true, 3) : state);
				// The coroutine gets the snapshot read above, not the state just written.
				ReceiveKeyState.FoundState current = foundState;
				BuildersKt.launch(ViewModelKt.getViewModelScope(receiveKeyViewModel), receiveKeyViewModel.getDispatchers().io(), kotlinx.coroutines.CoroutineStart.DEFAULT,
						(scope, continuation) -> new OnReceiveClickCoroutine(receiveKeyViewModel, current, sharedKeyId).run(continuation));
			}
		}
		return Unit.INSTANCE;
	}

	public ReceiveClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
