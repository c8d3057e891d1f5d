package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class Enable2faOptionHandler extends pe4 implements hd4 {
    public Enable2faOptionHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * getClass throws on a null option before any update. A non-null option is stored with tag 4.
     */
    @Override
    public final Object invoke(Object p0) {
        Enable2faOption p02 = (Enable2faOption) p0;
        p02.getClass();
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateArgUpdate(p02, 4));
        return zfb.a;
    }
}
