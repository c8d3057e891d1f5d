package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.FunctionReference;
import unnamed.Function0;
import unnamed.Unit;

/**
 * Bound to a ReceiveKeyViewModel receiver. invoke navigates back through its flowRouter and
 * returns Unit.
 */
public final class BackPressedReference extends FunctionReference implements Function0 {
	@Override
	public final Object invoke() {
		((ReceiveKeyViewModel) receiver).flowRouter.navigateBack();
		return Unit.INSTANCE;
	}

	public BackPressedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
