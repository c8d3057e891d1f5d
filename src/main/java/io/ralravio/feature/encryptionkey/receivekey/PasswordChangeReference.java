/*
 * Bound to a ReceiveKeyViewModel receiver, invoke takes the new password text and rewrites the
 * model's state through its StateHolder; a state that is not a FoundState is returned unchanged.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PasswordChangeReference extends FunctionReferenceImpl implements Function1 {
	@Override
	public final Object invoke(Object value) {
		String password = (String) value;
		// Throws NullPointerException for a null value before any state is touched.
		password.getClass();
		ReceiveKeyViewModel receiveKeyViewModel = (ReceiveKeyViewModel) this.receiver;
		// Likewise throws NullPointerException when the reference has no receiver.
		receiveKeyViewModel.getClass();
		// Only a found key has a password field; a new password clears its error.
		receiveKeyViewModel.getStateHolder().updateState((Function1<ReceiveKeyState, ReceiveKeyState>) state -> state instanceof ReceiveKeyState.FoundState
				? ReceiveKeyState.FoundState.copy((ReceiveKeyState.FoundState) state, password, null, false, 4) : state);
		return Unit.INSTANCE;
	}

	public PasswordChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
