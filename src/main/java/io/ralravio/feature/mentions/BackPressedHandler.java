/*
 * Wraps MentionsFragment.onBackPressed as a no-argument Kotlin function bound to a fragment
 * receiver. Invoking it casts the stored receiver back to MentionsFragment and calls that method.
 */
package io.ralravio.feature.mentions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Function reference to {@link MentionsFragment#onBackPressed()}.
 */
public final class BackPressedHandler extends FunctionReferenceImpl implements Function0 {
	@Override
	public Object invoke() {
		((MentionsFragment)this.receiver).onBackPressed();
		return Unit.INSTANCE;
	}

	public BackPressedHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
