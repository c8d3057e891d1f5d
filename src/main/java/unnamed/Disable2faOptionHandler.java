package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;

public final class Disable2faOptionHandler extends pe4 implements hd4 {
    public Disable2faOptionHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * getClass throws on a null option before the store is touched. A non-null option goes into
     * the store with tag 2.
     */
    @Override
    public final Object invoke(Object p0) {
        Disable2faOption p02 = (Disable2faOption) p0;
        p02.getClass();
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        profileSettingsViewModel.store.updateState(new ProfileStateArgUpdate(p02, 2));
        return zfb.a;
    }
}
