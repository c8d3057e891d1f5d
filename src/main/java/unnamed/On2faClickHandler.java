/*
 * A function reference for the two-step row. It acts only when isNetworkOrStale holds. Then it
 * either asks for email confirmation, or, with two-step enabled, offers disabling through a store
 * update or direct navigation depending on the phone, or otherwise opens the enable dialog.
 */
package unnamed;

import io.ralravio.R;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class On2faClickHandler extends FunctionReferenceImpl implements Function0 {
    public On2faClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        // When isNetworkOrStale is false the click returns Unit with no message, update or
        // navigation.
        if (((ProfileSettingsViewState) stateHolder.getState().getValue()).isNetworkOrStale()) {
            // A true canEnableTwoStep leads to the email-confirm prompt, not to enabling. Each
            // check reads the store afresh, so the checks use the latest state.
            if (((ProfileSettingsViewState) stateHolder.getState().getValue()).canEnableTwoStep()) {
                // The message is shown before requestEmailConfirm with AWAIT_USER.
                // PhoneClickHandler and TelegramBotClickHandler make the same pair of calls.
                viewModel.showMessage(new IdTextResource(R.string.email_confirm_required_hint, null));
                viewModel.requestEmailConfirm(EmailConfirmMode.AWAIT_USER);
            } else if (((ProfileSettingsViewState) stateHolder.getState().getValue()).twoStepEnabled) {
                // With twoStepEnabled, the isBlank check on phone chooses between showDisable2faDialog and
                // opening TwoStepDisable with AUTHENTICATOR directly.
                if (!StringsKt.isBlank(((ProfileSettingsViewState) stateHolder.getState().getValue()).phone)) {
                    // Any phone with a non-whitespace character takes this update. isBlank treats
                    // an empty or whitespace-only phone, such as "  ", as blank, and that case
                    // goes to the navigation branch.
                    stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, true, null, false, false, null, false, null, false, false, false, false, false, 67092479));
                } else {
                    // The TwoStepDisable arguments match Disable2faContinueHandler's AUTHENTICATOR
                    // branch: false, then the store's isTelegramBotConnected.
                    viewModel.router.navigateTo(NavigationRegistry.createScreen(new Destination.TwoStepDisable(TwoStepDisableMethod.AUTHENTICATOR, false,
                            ((ProfileSettingsViewState) stateHolder.getState().getValue()).isTelegramBotConnected())));
                }
            } else {
                // With two-step off, only showEnable2faDialog is set, with no navigation.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, true, null, false, null, false, false, false, false, false, 66977791));
            }
        }
        return Unit.INSTANCE;
    }
}
