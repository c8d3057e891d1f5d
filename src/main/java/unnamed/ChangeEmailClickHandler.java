package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class ChangeEmailClickHandler extends pe4 implements ed4 {
    public ChangeEmailClickHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * A held connectJob gets g(null) before update 22. hasPassword is read after that update and
     * passed to EmailChange.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        je5 connectJob = viewModel.connectJob;
        StateHolder stateHolder = viewModel.store;
        if (connectJob != null) {
            connectJob.g(null);
        }
        stateHolder.updateState(new ProfileStateUpdate(22));
        AbstractPolicy policy = viewModel.router;
        EventFactory eventFactory = EventFactory.INSTANCE;
        Destination.EmailChange emailChange = new Destination.EmailChange(((ProfileSettingsViewState) stateHolder.getState().getValue()).hasPassword);
        eventFactory.getClass();
        policy.addSecondaryStep(EventFactory.create(emailChange));
        return zfb.a;
    }
}
