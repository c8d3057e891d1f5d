/*
 * A function reference for the first password-recovery step's back action: invoking it exits the
 * recovery flow through the view model's flow router, then returns Unit.
 */
package unnamed;

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PasswordRecoveryStep1OnBackPressedReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PasswordRecoveryStep1ViewModel) this.receiver).flowRouter.exit();
        return Unit.INSTANCE;
    }

    /**
     * The delegate becomes the bound receiver, which invoke casts to
     * PasswordRecoveryStep1ViewModel.
     */
    public PasswordRecoveryStep1OnBackPressedReference(int bindingFlags, Object delegate, Class owner, String name, String signature, int inv) {
        super(bindingFlags, delegate, owner, name, signature, inv);
    }
}
