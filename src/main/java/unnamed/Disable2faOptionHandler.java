/*
 * A single-argument function reference. It stores the option picked in the disable-two-step dialog
 * in the view model's store, where Disable2faContinueHandler reads it on continue.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Disable2faOptionHandler extends FunctionReferenceImpl implements Function1 {
    public Disable2faOptionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * getClass throws on a null option before the store is touched. A non-null option goes into
     * the store as the selected disable option.
     */
    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException when p0 is not a Disable2faOption. A null passes the
        // cast and is caught by the getClass below.
        Disable2faOption option = (Disable2faOption) p0;
        option.getClass();
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        // The lambda captures option and writes it into its copy slot. Every other explicit slot
        // is false or null, so the result depends on option, the mask and the current state.
        profileSettingsViewModel.store.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, option, false, false, null, false, null, false, false, false, false, false, 67076095));
        return Unit.INSTANCE;
    }
}
