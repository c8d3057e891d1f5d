package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class DismissTelegramBotInfoPopupHandler extends pe4 implements ed4 {
    public DismissTelegramBotInfoPopupHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 24 only; the popup's visibility comes back through showTelegramBotInfoPopup.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(24));
        return zfb.a;
    }
}
