package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class ChangeUniquenameClickHandler extends pe4 implements ed4 {
    public ChangeUniquenameClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Opens ChangeUniqueName with the nickname read from the store at click time.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        AbstractPolicy policy = viewModel.router;
        EventFactory eventFactory = EventFactory.INSTANCE;
        Destination.ChangeUniqueName changeUniqueName = new Destination.ChangeUniqueName(((ProfileSettingsViewState) viewModel.store.getState().getValue()).nickname);
        // This throws only if INSTANCE is null; create itself is called statically.
        eventFactory.getClass();
        policy.addSecondaryStep(EventFactory.create(changeUniqueName));
        return zfb.a;
    }
}
