/*
 * A function reference for the bot row that branches on the store's telegramBot state. Loading is
 * ignored and Failed triggers a reload. Loaded with a profile source other than NONE either
 * prompts for email confirmation, opens the disconnect dialog for a connected bot, or asks the
 * view model to connect one.
 */
package unnamed;

import io.ralravio.R;
import io.ralravio.feature.profilesettings.ProfileSettingsViewModel;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import io.ralravio.feature.profilesettings.TelegramBotState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TelegramBotClickHandler extends FunctionReferenceImpl implements Function0 {
    public TelegramBotClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * When Intrinsics.areEqual matches the bot state to Loading, the click ends with no change. Failed retries
     * through loadSocialAuth(true). Any other non-Loaded state throws NoWhenBranchMatchedException.
     */
    @Override
    public final Object invoke() {
        ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.receiver;
        StateHolder stateHolder = viewModel.store;
        TelegramBotState telegramBot = ((ProfileSettingsViewState) stateHolder.getState().getValue()).telegramBot;
        if (Intrinsics.areEqual(telegramBot, TelegramBotState.Loading.INSTANCE)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(telegramBot, TelegramBotState.Failed.INSTANCE)) {
            viewModel.loadSocialAuth(true);
            return Unit.INSTANCE;
        }
        // Any Loaded value passes, whatever its botId. A null telegramBot equals neither singleton
        // and fails instanceof, so it reaches the throw as well.
        if (!(telegramBot instanceof TelegramBotState.Loaded)) {
            throw new NoWhenBranchMatchedException();
        }
        // With profileSource NONE the Loaded case ends with no effect. The inner NONE test repeats
        // this check on a fresh read of the store.
        if (((ProfileSettingsViewState) stateHolder.getState().getValue()).profileSource != ProfileSource.NONE) {
            ProfileSettingsViewState value = (ProfileSettingsViewState) stateHolder.getState().getValue();
            // Worked cases: with emailConfirmed false and no bot connected, the prompt appears.
            // With emailConfirmed false and a bot connected, the disconnect dialog opens. With
            // emailConfirmed true and no bot connected, the connect runs.
            boolean shouldShowEmailConfirmPrompt = value.profileSource != ProfileSource.NONE
                    && !value.emailConfirmed && !value.isTelegramBotConnected();
            if (shouldShowEmailConfirmPrompt) {
                viewModel.showMessage(new IdTextResource(R.string.email_confirm_required_hint, null));
                viewModel.requestEmailConfirm(EmailConfirmMode.AWAIT_USER);
            } else if (((ProfileSettingsViewState) stateHolder.getState().getValue()).isTelegramBotConnected()) {
                // A connected bot sets showDisconnectTelegramBotDialog here rather than calling the view model.
                stateHolder.updateState((Function1<ProfileSettingsViewState, ProfileSettingsViewState>) state -> ProfileSettingsViewState.copy(state, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, true, false, false, 58720255));
            } else {
                // This is reached only when no bot is connected and the prompt was skipped. It is
                // the same call that ConnectTelegramBotFromDialogHandler makes after its update.
                viewModel.connectTelegramBot();
            }
        }
        return Unit.INSTANCE;
    }
}
