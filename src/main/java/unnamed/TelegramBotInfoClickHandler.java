/*
 * A function reference that toggles the bot info popup by writing the opposite of the current
 * popup flag into the view model's store.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TelegramBotInfoClickHandler extends FunctionReferenceImpl implements Function0 {
    public TelegramBotInfoClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Unlike the other single-update handlers, this reads the view model's store: the popup's
     * flag becomes the negation of the one stored there.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel profileSettingsViewModel = (ProfileSettingsViewModel) this.receiver;
        // Worked case: with the flag false the update writes true, and a second click writes false
        // again. DismissTelegramBotInfoPopupHandler writes false through the same mask 62914559.
        profileSettingsViewModel.store.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, !profileSettingsViewModel.store.getState().getValue().showTelegramBotInfoPopup, false, false, false, 62914559));
        return Unit.INSTANCE;
    }
}
