package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class ConnectTelegramBotFromDialogHandler extends pe4 implements ed4 {
    public ConnectTelegramBotFromDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 19 is applied before connectTelegramBot, so the state change precedes the connect
     * call.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(19));
        profileSettingsViewModel.connectTelegramBot();
        return zfb.a;
    }
}
