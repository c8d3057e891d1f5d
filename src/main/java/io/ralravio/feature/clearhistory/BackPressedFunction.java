/*
 * A no-argument function reference bound to a ClearChatHistoryFragment receiver: invoking it calls
 * that fragment's onBackPressed and returns Unit, which lets the Compose panel trigger back
 * handling.
 */
package io.ralravio.feature.clearhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class BackPressedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ClearChatHistoryFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressedFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
