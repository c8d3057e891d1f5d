package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class DismissLogoutDialogHandler extends pe4 implements ed4 {
    public DismissLogoutDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 10 only; there is no navigation and no coroutine, so dismissing leaves the session as
     * it is.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(10));
        return zfb.a;
    }
}
