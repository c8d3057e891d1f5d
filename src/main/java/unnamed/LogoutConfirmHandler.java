/*
 * A function reference that confirms logout. It clears the store in the same way as a dismiss and
 * then starts onLogoutConfirm as a coroutine bound to the view model's scope.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class LogoutConfirmHandler extends FunctionReferenceImpl implements Function0 {
    public LogoutConfirmHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The state update is applied before onLogoutConfirm is launched through BuildersKt.launch in
     * the view model's viewModelScope.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        // The copy arguments and mask are identical to DismissLogoutDialogHandler, so the store
        // ends as it would after a plain dismiss.
        profileSettingsViewModel.store.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67100671));
        // The Job is not kept, the logout work lives only as long as viewModelScope, and invoke
        // returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(profileSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ProfileLogoutConfirmKt.onLogoutConfirm(profileSettingsViewModel, continuation));
        return Unit.INSTANCE;
    }
}
