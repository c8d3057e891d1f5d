/*
 * Kotlin function reference with no parameters that calls onBackPressed on its PostEditorsFragment
 * receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnBackPressedReference extends FunctionReferenceImpl implements Function0 {
    public OnBackPressedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast without a check; a receiver of another type throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((PostEditorsFragment) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}
