/*
 * This function reference sits behind continue in the enable-two-step dialog. It reads the
 * selected enable option from the store. TELEGRAM passes true in one slot and launches
 * enable2faContinueContinuation in viewModelScope. AUTHENTICATOR applies an update and navigates
 * to TwoStepEnable with the AUTHENTICATOR method.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class Enable2faContinueHandler extends FunctionReferenceImpl implements Function0 {
    public Enable2faContinueHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        Enable2faOption option = ((ProfileSettingsViewState) stateHolder.getState().getValue()).enable2faSelectedOption;
        // A null enable2faSelectedOption throws NullPointerException at the switch, before any
        // update.
        switch (option) {
            case TELEGRAM:
                // The update runs before the launch, so the store already holds the true value
                // when the continuation starts.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, true, null, false, false, false, false, false, 66584575));
                // The Job is not stored, so the continuation runs on its own in viewModelScope and
                // invoke returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> Enable2faContinueContinuationKt.enable2faContinueContinuation(viewModel, continuation));
                return Unit.INSTANCE;
            case AUTHENTICATOR:
                // These copy arguments and mask match ConnectTelegramBotFromDialogHandler's
                // update.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 66977791));
                // Unlike the disable path, TwoStepEnable gets only the method, and no state is
                // read after the update.
                viewModel.router.navigateTo(NavigationRegistry.createScreen(new Destination.TwoStepEnable(TwoStepEnableMethod.AUTHENTICATOR)));
                return Unit.INSTANCE;
            // Any other option throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
