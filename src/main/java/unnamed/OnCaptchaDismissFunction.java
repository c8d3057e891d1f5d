/*
 * Bound no-argument function reference on a RegistrationViewModel. It copies the current
 * TextFieldState with loading set to false and the captcha challenge set to null, keeping the
 * name, email, both errors and step key.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCaptchaDismissFunction extends FunctionReferenceImpl implements Function0 {

    public OnCaptchaDismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((RegistrationViewModel) this.receiver).stateHolder.updateState((TextFieldState s) -> s.copy(s.name, s.email, false, s.nameError, s.emailError, null, s.stepKey));
        return Unit.INSTANCE;
    }

}
