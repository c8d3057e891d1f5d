/*
 * Bound one-argument function reference that writes the given text as the email in the view
 * model's TextFieldState through updateState. The name, loading flag, name error, captcha
 * challenge and step key are kept as they were.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnEmailChangeFunction extends FunctionReferenceImpl implements Function1 {

    public OnEmailChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        String p02 = (String) p0;
        // A null argument throws NullPointerException before the state is touched.
        p02.getClass();
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        // The new e-mail clears the e-mail's error.
        viewModel.stateHolder.updateState((TextFieldState s) -> s.copy(s.name, p02, s.loading, s.nameError, "", s.captchaChallenge, s.stepKey));
        return Unit.INSTANCE;
    }

}
