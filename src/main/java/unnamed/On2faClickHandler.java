package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class On2faClickHandler extends pe4 implements ed4 {
    public On2faClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Nothing happens unless isNetworkOrStale() is true. canEnableTwoStep() is checked first, so
     * when it holds, the email hint is shown instead of either two-step branch.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        if (((ProfileSettingsViewState) stateHolder.getState().getValue()).isNetworkOrStale()) {
            if (((ProfileSettingsViewState) stateHolder.getState().getValue()).canEnableTwoStep()) {
                viewModel.showMessage(UiText.fromResource(StringIds.email_confirm_required_hint));
                viewModel.requestEmailConfirm(EmailConfirmMode.AWAIT_USER);
            } else if (((ProfileSettingsViewState) stateHolder.getState().getValue()).twoStepEnabled) {
                // With twoStepEnabled, the yha.B check on phone chooses between update 27 and
                // opening TwoStepDisable with AUTHENTICATOR directly.
                if (!yha.B(((ProfileSettingsViewState) stateHolder.getState().getValue()).phone)) {
                    stateHolder.updateState(new ProfileStateUpdate(27));
                } else {
                    viewModel.router.addSecondaryStep(EventFactory.create(new Destination.TwoStepDisable(TwoStepDisableMethod.AUTHENTICATOR, false,
                            ((ProfileSettingsViewState) stateHolder.getState().getValue()).isTelegramBotConnected())));
                }
            } else {
                // With two-step off, only update 8 is applied, with no navigation.
                stateHolder.updateState(new ProfileStateUpdate(8));
            }
        }
        return zfb.a;
    }
}
