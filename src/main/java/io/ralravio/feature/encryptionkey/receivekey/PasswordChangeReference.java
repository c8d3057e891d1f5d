package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.StringStateReducer;
import unnamed.Unit;

public final class PasswordChangeReference extends FunctionReference implements Function1 {
	@Override
	public final Object invoke(Object value) {
		// A non-String value throws ClassCastException and a null one throws NullPointerException
		// at getClass, so the state never receives a null password.
		String password = (String) value;
		password.getClass();
		ReceiveKeyViewModel receiveKeyViewModel = (ReceiveKeyViewModel) this.receiver;
		// A null receiver also fails here, before any state is updated.
		receiveKeyViewModel.getClass();
		StringStateReducer reducer = new StringStateReducer(password, 7);
		receiveKeyViewModel.stateHolder.updateState(reducer);
		return Unit.INSTANCE;
	}

	public PasswordChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
