package unnamed;

import io.ralravio.feature.profilesettings.DisconnectTelegramBotAction;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;

public final class ConfirmDisconnectTelegramBotHandler extends pe4 implements ed4 {
    public ConfirmDisconnectTelegramBotHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * Acts only on a Loaded bot state with a non-null botId. In every other case it returns with
     * nothing changed.
     */
    @Override
    public final Object invoke() {
        TelegramBotState.Loaded loaded;
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        TelegramBotState botState = ((ProfileSettingsViewState) stateHolder.getState().getValue()).telegramBot;
        if (!(botState instanceof TelegramBotState.Loaded)) {
            loaded = null;
        } else {
            loaded = (TelegramBotState.Loaded) botState;
        }
        if (loaded != null) {
            Integer botId = loaded.botId;
            if (botId != null) {
                // The id is unboxed only after the null check, so a missing id cannot throw here.
                int botIdValue = botId.intValue();
                // A held socialAuthJob gets g(null) first. Update 17 and the launch of
                // DisconnectTelegramBotAction with this id follow.
                je5 socialAuthJob = viewModel.socialAuthJob;
                if (socialAuthJob != null) {
                    socialAuthJob.g(null);
                }
                stateHolder.updateState(new ProfileStateUpdate(17));
                nrd.w(psb.a(viewModel), null, null, new DisconnectTelegramBotAction(viewModel, botIdValue, null), 3);
            }
        }
        return zfb.a;
    }
}
