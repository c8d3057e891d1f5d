package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class DismissEnable2faDialogHandler extends pe4 implements ed4 {
    public DismissEnable2faDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 14 only; there is no navigation and no coroutine launch, unlike the continue handler.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(14));
        return zfb.a;
    }
}
