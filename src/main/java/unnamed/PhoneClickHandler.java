package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class PhoneClickHandler extends pe4 implements ed4 {
    public PhoneClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Only acts when isNetworkOrStale() is true. If canEditPhone() is true, the email hint and
     * confirm request run; otherwise PhoneNumber opens.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        if (((ProfileSettingsViewState) stateHolder.getState().getValue()).isNetworkOrStale()) {
            if (((ProfileSettingsViewState) stateHolder.getState().getValue()).canEditPhone()) {
                viewModel.showMessage(UiText.fromResource(StringIds.email_confirm_required_hint));
                viewModel.requestEmailConfirm(EmailConfirmMode.AWAIT_USER);
            } else {
                viewModel.router.addSecondaryStep(EventFactory.create(Destination.PhoneNumber.INSTANCE));
            }
        }
        return zfb.a;
    }
}
