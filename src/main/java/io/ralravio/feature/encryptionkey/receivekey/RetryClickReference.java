package io.ralravio.feature.encryptionkey.receivekey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Bound to a ReceiveKeyViewModel receiver. invoke fetches the shared key again and returns Unit; a
 * receiver of another type throws ClassCastException.
 */
public final class RetryClickReference extends FunctionReferenceImpl implements Function0 {
	@Override
	public final Object invoke() {
		((ReceiveKeyViewModel) receiver).fetch();
		return Unit.INSTANCE;
	}

	public RetryClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
