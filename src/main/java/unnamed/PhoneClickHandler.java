/*
 * A function reference for the phone row. For a network or stale profile it either prompts for
 * email confirmation or opens the phone-number screen.
 */
package unnamed;

import io.ralravio.R;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PhoneClickHandler extends FunctionReferenceImpl implements Function0 {
    public PhoneClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        // Any other profile source ends the click with no effect.
        if (((ProfileSettingsViewState) stateHolder.getState().getValue()).isNetworkOrStale()) {
            // A true canEditPhone triggers the prompt rather than the screen. This follows the
            // same check order as On2faClickHandler.
            if (((ProfileSettingsViewState) stateHolder.getState().getValue()).canEditPhone()) {
                viewModel.showMessage(new IdTextResource(R.string.email_confirm_required_hint, null));
                viewModel.requestEmailConfirm(EmailConfirmMode.AWAIT_USER);
            } else {
                // PhoneNumber is a singleton destination, so no state is passed to the screen.
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.PhoneNumber.INSTANCE));
            }
        }
        return Unit.INSTANCE;
    }
}
