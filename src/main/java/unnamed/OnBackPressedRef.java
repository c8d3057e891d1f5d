/*
 * Function reference with a DevicesViewModel receiver that DevicesFragment keeps in its
 * composition and passes to DevicesScreen as the back action; it does the same as the fragment's
 * own onBackPressed.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Invoking this calls router.exit on the view model and returns Unit.INSTANCE.
 */
public final class OnBackPressedRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((DevicesViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }

    public OnBackPressedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
