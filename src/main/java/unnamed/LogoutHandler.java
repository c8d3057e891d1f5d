package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class LogoutHandler extends pe4 implements ed4 {
    public LogoutHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Only applies update 26. The logout coroutine is launched only by LogoutConfirmHandler.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(26));
        return zfb.a;
    }
}
