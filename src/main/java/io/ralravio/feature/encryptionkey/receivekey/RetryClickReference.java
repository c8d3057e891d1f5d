package io.ralravio.feature.encryptionkey.receivekey;

import unnamed.FunctionReference;
import unnamed.Function0;
import unnamed.Unit;

/**
 * Bound to a ReceiveKeyViewModel receiver. invoke forwards to onRetryClick and returns Unit; a
 * receiver of another type throws ClassCastException.
 */
public final class RetryClickReference extends FunctionReference implements Function0 {
	@Override
	public final Object invoke() {
		((ReceiveKeyViewModel) receiver).onRetryClick();
		return Unit.INSTANCE;
	}

	public RetryClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
