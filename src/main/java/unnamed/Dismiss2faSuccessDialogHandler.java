package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class Dismiss2faSuccessDialogHandler extends pe4 implements ed4 {
    public Dismiss2faSuccessDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 13 comes first, then loadSocialAuth(false) and refreshProfile. The false differs from
     * the Failed retry in TelegramBotClickHandler, which passes true.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(13));
        profileSettingsViewModel.loadSocialAuth(false);
        profileSettingsViewModel.refreshProfile();
        return zfb.a;
    }
}
