package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class LogoutConfirmHandler extends pe4 implements ed4 {
    public LogoutConfirmHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 20 is applied before LogoutCoroutine is launched through nrd.w on psb.a of the view
     * model.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(20));
        nrd.w(psb.a(profileSettingsViewModel), null, null, new LogoutCoroutine(profileSettingsViewModel, null), 3);
        return zfb.a;
    }
}
