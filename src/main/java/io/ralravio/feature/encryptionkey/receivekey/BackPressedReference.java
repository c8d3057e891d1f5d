/*
 * Function reference whose receiver must be a ReceiveKeyViewModel; invoke calls exit on that
 * model's flow router and returns Unit. A receiver of any other type throws ClassCastException.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class BackPressedReference extends FunctionReferenceImpl implements Function0 {
	@Override
	public final Object invoke() {
		((ReceiveKeyViewModel) receiver).getFlowRouter().exit();
		return Unit.INSTANCE;
	}

	public BackPressedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
