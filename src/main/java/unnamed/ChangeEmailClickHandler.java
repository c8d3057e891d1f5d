/*
 * A click on the email row runs this function reference. It stops the view model's connect job,
 * moves a network-loaded profile to the stale source in the store, and opens the email-change
 * screen through the router. The calls run in that fixed order on the caller's thread.
 */
package unnamed;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;

public final class ChangeEmailClickHandler extends FunctionReferenceImpl implements Function0 {
    public ChangeEmailClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * A held connectJob gets cancel(null) before the state update. hasPassword is read after
     * that update and passed to EmailChange.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        Job connectJob = viewModel.connectJob;
        StateHolder stateHolder = viewModel.store;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        // The profileSource slot maps NETWORK to STALE and keeps any other source, so STALE stays
        // STALE and NONE stays NONE. The remaining explicit slots are false or null.
        stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, state.profileSource == ProfileSource.NETWORK ? ProfileSource.STALE : state.profileSource, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108479));
        FlowRouter policy = viewModel.router;
        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
        Destination.EmailChange emailChange = new Destination.EmailChange(((ProfileSettingsViewState) stateHolder.getState().getValue()).hasPassword);
        // getClass here only null-checks the INSTANCE singleton, because createScreen is called
        // statically on NavigationRegistry.
        eventFactory.getClass();
        // Navigation goes through the router read at the top, after the store update, so the new
        // screen opens with the store already changed.
        policy.navigateTo(NavigationRegistry.createScreen(emailChange));
        return Unit.INSTANCE;
    }
}
