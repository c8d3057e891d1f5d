package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class DismissDisable2faDialogHandler extends pe4 implements ed4 {
    public DismissDisable2faDialogHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Update 9 only. The number is the sole difference between these single-update handlers, so a
     * wrong tag compiles and applies another change.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateUpdate(9));
        return zfb.a;
    }
}
