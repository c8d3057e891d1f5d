/*
 * A back-press callback bound to a LoginViewModel: invoking it calls exit on the view model's
 * router and returns Unit.
 */
package unnamed;

import io.ralravio.feature.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginBackPressedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((LoginViewModel) receiver).router.exit();
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be the LoginViewModel, since invoke casts it to one.
     */
    public LoginBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
