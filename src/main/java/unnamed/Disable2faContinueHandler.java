package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class Disable2faContinueHandler extends pe4 implements ed4 {
    public Disable2faContinueHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Acts on the option stored through Disable2faOptionHandler. A null option makes the enum
     * switch throw NullPointerException.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        Disable2faOption option = ((ProfileSettingsViewState) stateHolder.getState().getValue()).disable2faSelectedOption;
        switch (option) {
            case SMS:
                stateHolder.updateState(new ProfileStateUpdate(15));
                nrd.w(psb.a(viewModel), null, null, new Disable2faSmsCoroutine(viewModel, null), 3);
                return zfb.a;
            case AUTHENTICATOR:
                stateHolder.updateState(new ProfileStateUpdate(16));
                // The state is read again after update 16 to fill TwoStepDisable's connected flag.
                viewModel.router.addSecondaryStep(EventFactory.create(new Destination.TwoStepDisable(TwoStepDisableMethod.AUTHENTICATOR, false,
                        ((ProfileSettingsViewState) stateHolder.getState().getValue()).isTelegramBotConnected())));
                return zfb.a;
            // Any other option calls a73.f and returns null instead of zfb.a.
            default:
                a73.f();
                return null;
        }
    }
}
