/*
 * This function reference sits behind continue in the disable-two-step dialog. It reads the option
 * selected in the store and branches. SMS updates the store and launches Disable2faContinueLambda
 * in viewModelScope. AUTHENTICATOR updates the store and navigates to TwoStepDisable. Each branch
 * returns Unit straight away.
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

public final class Disable2faContinueHandler extends FunctionReferenceImpl implements Function0 {
    public Disable2faContinueHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        Disable2faOption option = ((ProfileSettingsViewState) stateHolder.getState().getValue()).disable2faSelectedOption;
        // A null disable2faSelectedOption makes the switch throw NullPointerException before any
        // branch runs. A selection must be stored, through Disable2faOptionHandler, before this
        // runs.
        switch (option) {
            case SMS:
                // This update passes true in one boolean slot and runs before the launch, so the
                // store holds that true before the coroutine starts.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, true, false, null, false, null, false, false, false, false, false, 67043327));
                // A new Disable2faContinueLambda bound to viewModel is built for each click.
                // launch supplies its continuation, and the returned Job is not kept.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new Disable2faContinueLambda(viewModel).invoke(continuation));
                return Unit.INSTANCE;
            case AUTHENTICATOR:
                // The mask matches the update that On2faClickHandler applies for a non-blank
                // phone. That update passes true in one slot, while every slot here is false.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67092479));
                // The state is read again after that update to fill TwoStepDisable's connected flag.
                viewModel.router.navigateTo(NavigationRegistry.createScreen(new Destination.TwoStepDisable(TwoStepDisableMethod.AUTHENTICATOR, false,
                        ((ProfileSettingsViewState) stateHolder.getState().getValue()).isTelegramBotConnected())));
                return Unit.INSTANCE;
            // Any other option throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
