/*
 * Drives the screen that turns two-step sign-in off. The view model holds no state of its own: the
 * StateHolder and ScreenContext overrides forward to injected delegates, and each callback
 * rewrites CodeFieldState through copy, changing one or two of its eight fields. The constructor
 * seeds the state from the helper. Confirm and send-to-Telegram each raise their own loading flag
 * first, then launch a coroutine in the view model scope that receives this view model, so that
 * coroutine can reach the same state and effects.
 */
package io.ralravio.feature.twostepdisable;

import io.ralravio.core.domain.twostepdisable.TwoStepDisableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.CodeFieldState;
import unnamed.ScreenContext;
import unnamed.SendToTelegramClickCoroutineKt;
import unnamed.TwoStepDisableConfirmCoroutineKt;
import unnamed.StateHolder;
import unnamed.TwoStepDisableHelper;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class TwoStepDisableViewModel extends BaseViewModel implements ScreenContext<TwoStepDisableEffect>, StateHolder<CodeFieldState> {
    public final ScreenContext<TwoStepDisableEffect> effects;
    public final StateHolder<CodeFieldState> state;
    public final TwoStepDisableInteractor interactor;
    public final FlowRouter router;
    public final TwoStepDisableHelper helper;

    @Inject
    public TwoStepDisableViewModel(
            ScreenContext<TwoStepDisableEffect> effects,
            StateHolder<CodeFieldState> state,
            TwoStepDisableInteractor interactor,
            FlowRouter router,
            TwoStepDisableHelper helper
    ) {
        this.effects = effects;
        this.state = state;
        this.interactor = interactor;
        this.router = router;
        this.helper = helper;
        // This runs as the last constructor step, after all fields are assigned, because the
        // update reads the helper.
        state.updateState(s -> helper.initialState(s));
    }

    @Override
    public Flow<TwoStepDisableEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepDisableEffect effect) {
        effects.offerEffect(effect);
    }

    @Override
    public StateFlow<CodeFieldState> getState() {
        return state.getState();
    }

    @Override
    public void updateState(Function1 block) {
        state.updateState(block);
    }

    public final void onBackPressed() {
        router.exit();
    }

    public final void onCodeChange(String code) {
        // copy takes all eight fields in order, and only the first, the code, comes from the
        // argument.
        state.updateState(s -> s.copy(code, s.isLoading, s.isSms, s.showSuccessDialog, s.showErrorDialog, s.showInfoDialog, s.canSendToTelegram, s.isTelegramLoading));
    }

    /** Confirms the code with the server, once at a time. */
    public final void onConfirmClick() {
        // The snapshot is read before loading is raised, so the coroutine receives the code as
        // typed at the tap, with isLoading still false.
        CodeFieldState current = state.getState().getValue();
        // Blank means empty or whitespace only, so "" or "   " returns at once, as does any tap
        // while a check is running; "123456" with no check running goes on.
        if (StringsKt.isBlank(current.code) || current.isLoading) return;
        hideKeyboard();
        state.updateState(s -> s.copy(s.code, true, s.isSms, s.showSuccessDialog, s.showErrorDialog, s.showInfoDialog, s.canSendToTelegram, s.isTelegramLoading));
        // The job runs in viewModelScope and is cancelled when the view model is cleared. Nothing
        // in this class sets isLoading back to false.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TwoStepDisableConfirmCoroutineKt.twoStepDisableConfirmCoroutine(this, current, continuation));
    }

    /** Without the code: a letter to support. */
    public final void onEmailClick() {
        // The address is asked of the helper on each tap, and the effect goes out through the
        // effects delegate.
        offerEffect(new TwoStepDisableEffect.OpenEmail(helper.supportEmail()));
    }

    public final void onDismissSuccessDialog() {
        // Only showSuccessDialog, the fourth field, changes. The error and info dismissals below
        // follow the same pattern for their own fields.
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isSms, false, s.showErrorDialog, s.showInfoDialog, s.canSendToTelegram, s.isTelegramLoading));
    }

    public final void onDismissErrorDialog() {
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isSms, s.showSuccessDialog, false, s.showInfoDialog, s.canSendToTelegram, s.isTelegramLoading));
    }

    /** Asks the server to send the code through the Telegram bot, once at a time. */
    public final void onSendToTelegramClick() {
        // Only isTelegramLoading is checked, so a send can start while a confirm is running; the
        // two actions keep separate flags.
        if (state.getState().getValue().isTelegramLoading) return;
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isSms, s.showSuccessDialog, s.showErrorDialog, s.showInfoDialog, s.canSendToTelegram, true));
        // Unlike confirm, this coroutine gets no snapshot, only the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SendToTelegramClickCoroutineKt.sendToTelegramClickCoroutine(this, continuation));
    }

    public final void onInfoClick() {
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isSms, s.showSuccessDialog, s.showErrorDialog, true, s.canSendToTelegram, s.isTelegramLoading));
    }

    public final void onDismissInfoDialog() {
        state.updateState(s -> s.copy(s.code, s.isLoading, s.isSms, s.showSuccessDialog, s.showErrorDialog, false, s.canSendToTelegram, s.isTelegramLoading));
    }
}
