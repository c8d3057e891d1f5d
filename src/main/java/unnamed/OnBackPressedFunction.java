/*
 * Bound function reference taking no arguments. When called, it casts its receiver to
 * RegistrationViewModel, calls exit on that view model's flowRouter and returns Unit.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnBackPressedFunction extends FunctionReferenceImpl implements Function0 {

    public OnBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((RegistrationViewModel) this.receiver).flowRouter.exit();
        return Unit.INSTANCE;
    }

}
