/*
 * Bound no-argument function reference that reads the current captcha challenge from the view
 * model's state. If one is present, it passes that challenge's provider to switchCaptchaProvider.
 */
package unnamed;

import io.ralravio.feature.registration.RegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCaptchaOtherProviderFunction extends FunctionReferenceImpl implements Function0 {

    public OnCaptchaOtherProviderFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        CaptchaChallenge captchaChallenge = viewModel.stateHolder.getState().getValue().captchaChallenge;
        // With a null challenge the method returns Unit without calling the view model.
        if (captchaChallenge != null) {
            viewModel.switchCaptchaProvider(captchaChallenge.getProvider());
        }
        return Unit.INSTANCE;
    }

}
