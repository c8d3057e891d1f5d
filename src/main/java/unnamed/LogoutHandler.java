/*
 * A function reference for the logout click. It writes one new state into the view model's store.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogoutHandler extends FunctionReferenceImpl implements Function0 {
    public LogoutHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Only applies the state update. The logout coroutine is launched only by LogoutConfirmHandler.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        // The single true sits in the slot that DismissLogoutDialogHandler and
        // LogoutConfirmHandler overwrite with false through the same mask 67100671.
        profileSettingsViewModel.store.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, true, false, null, false, false, null, false, null, false, false, false, false, false, 67100671));
        return Unit.INSTANCE;
    }
}
