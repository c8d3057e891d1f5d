/*
 * A function reference that starts disconnecting the bot. It goes ahead only when the store's
 * telegramBot is Loaded with a non-null botId. It then stops any social-auth job, updates the
 * store, and launches DisconnectTelegramBotAction with that id in viewModelScope. In every other
 * case it returns Unit and changes nothing.
 */
package unnamed;

import io.ralravio.feature.profilesettings.DisconnectTelegramBotAction;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

public final class ConfirmDisconnectTelegramBotHandler extends FunctionReferenceImpl implements Function0 {
    public ConfirmDisconnectTelegramBotHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        TelegramBotState.Loaded loaded;
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        TelegramBotState botState = ((ProfileSettingsViewState) stateHolder.getState().getValue()).telegramBot;
        // A state that is not Loaded leaves loaded null and the click does nothing. This includes
        // null, since instanceof is false for null.
        if (!(botState instanceof TelegramBotState.Loaded)) {
            loaded = null;
        } else {
            loaded = (TelegramBotState.Loaded) botState;
        }
        if (loaded != null) {
            Integer botId = loaded.botId;
            // A Loaded state with a null botId also ends silently. The Integer is unboxed only
            // after the null check, so unboxing cannot throw.
            if (botId != null) {
                int botIdValue = botId.intValue();
                // A held socialAuthJob gets cancel(null) first. The state update and the launch of
                // DisconnectTelegramBotAction with this id follow.
                Job socialAuthJob = viewModel.socialAuthJob;
                if (socialAuthJob != null) {
                    socialAuthJob.cancel(null);
                }
                // The store is updated before the launch, so the coroutine starts against the
                // changed state. This copy passes true in one boolean slot, and every other
                // explicit slot is false or null.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, true, false, false, false, false, 65011711));
                // The id is captured as a primitive int, so later store changes cannot alter the
                // id that is sent. The returned Job is not kept, so the work lives as long as
                // viewModelScope, and invoke returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DisconnectTelegramBotAction(viewModel, botIdValue).invoke(continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
