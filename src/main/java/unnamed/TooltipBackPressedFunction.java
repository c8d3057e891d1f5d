/*
 * A bound no-argument reference: invoke calls onBackPressed on its TooltipFragment receiver and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TooltipBackPressedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((TooltipFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * All arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that invoke
     * casts.
     */
    public TooltipBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
