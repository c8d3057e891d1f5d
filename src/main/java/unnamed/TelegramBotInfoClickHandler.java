package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class TelegramBotInfoClickHandler extends pe4 implements ed4 {
    public TelegramBotInfoClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Unlike the other single-update handlers, this passes the view model itself to
     * ProfileStateArgUpdate with tag 3.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateArgUpdate(profileSettingsViewModel, 3));
        return zfb.a;
    }
}
