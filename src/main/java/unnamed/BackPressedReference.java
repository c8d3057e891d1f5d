/*
 * Function0 bound to a SetYourPasswordViewModel receiver: invoking it calls that view model's
 * router.exit() and returns Unit, the same step the fragment's onBackPressed takes.
 */
package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackPressedReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((SetYourPasswordViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }

    public BackPressedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
