/*
 * A single-argument function reference. It stores the option picked in the enable-two-step dialog
 * in the view model's store, where Enable2faContinueHandler reads it on continue.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Enable2faOptionHandler extends FunctionReferenceImpl implements Function1 {
    public Enable2faOptionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * getClass throws on a null option before any update. A non-null option is stored as the selected enable option.
     */
    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException when p0 is not an Enable2faOption. A null passes the
        // cast and is caught by the getClass below.
        Enable2faOption option = (Enable2faOption) p0;
        option.getClass();
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        // option is captured by the lambda and written into its copy slot. Every other explicit
        // slot is false or null, so the result depends on option, the mask and the current state.
        profileSettingsViewModel.store.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, option, false, null, false, false, false, false, false, 66846719));
        return Unit.INSTANCE;
    }
}
