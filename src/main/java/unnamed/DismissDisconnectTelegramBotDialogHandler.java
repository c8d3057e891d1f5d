package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class DismissDisconnectTelegramBotDialogHandler extends pe4 implements ed4 {
    public DismissDisconnectTelegramBotDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 25 only; the disconnect itself runs only from ConfirmDisconnectTelegramBotHandler.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(25));
        return zfb.a;
    }
}
