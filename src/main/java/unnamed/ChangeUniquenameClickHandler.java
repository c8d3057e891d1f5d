/*
 * A function reference that opens the unique-name screen. It seeds the destination with the
 * nickname held in the view model's store. It does not update the state or start a coroutine.
 */
package unnamed;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangeUniquenameClickHandler extends FunctionReferenceImpl implements Function0 {
    public ChangeUniquenameClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        FlowRouter policy = viewModel.router;
        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
        // nickname is read from the store when the click happens, not when the handler is built,
        // so later store updates are seen.
        Destination.ChangeUniqueName changeUniqueName = new Destination.ChangeUniqueName(viewModel.store.getState().getValue().nickname);
        // This only null-checks the registry singleton before its static createScreen is used.
        eventFactory.getClass();
        policy.navigateTo(NavigationRegistry.createScreen(changeUniqueName));
        return Unit.INSTANCE;
    }
}
