package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;

public final class Enable2faContinueHandler extends pe4 implements ed4 {
    public Enable2faContinueHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Acts on the option stored through Enable2faOptionHandler. A null option makes the enum
     * switch throw NullPointerException.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        Enable2faOption option = ((ProfileSettingsViewState) stateHolder.getState().getValue()).enable2faSelectedOption;
        switch (option) {
            case TELEGRAM:
                // The store update comes first in both branches, before the coroutine launch or
                // the navigation.
                stateHolder.updateState(new ProfileStateUpdate(11));
                nrd.w(psb.a(viewModel), null, null, new Enable2faTelegramCoroutine(viewModel, null), 3);
                return zfb.a;
            case AUTHENTICATOR:
                stateHolder.updateState(new ProfileStateUpdate(12));
                viewModel.router.addSecondaryStep(EventFactory.create(new Destination.TwoStepEnable(TwoStepEnableMethod.AUTHENTICATOR)));
                return zfb.a;
            // Any other option calls a73.f and returns null instead of zfb.a.
            default:
                a73.f();
                return null;
        }
    }
}
