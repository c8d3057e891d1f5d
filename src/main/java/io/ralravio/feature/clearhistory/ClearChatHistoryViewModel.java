/*
 * Holds the clear-history screen's logic. It owns the range state through the injected StateHolder
 * and emits one-off effects through the injected ScreenContext, and its own StateHolder and
 * ScreenContext methods delegate to them. Construction sets the Today preset and starts loading
 * the chat in viewModelScope. The function-reference classes in this package read and update the
 * same stateHolder, use clock for today's date and launch the clearing coroutine.
 */
package io.ralravio.feature.clearhistory;

import io.ralravio.core.domain.chat.ClearChatHistoryUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.time.Clock;
import java.time.LocalDate;

import javax.inject.Inject;

import unnamed.ClearChatHistoryState;
import unnamed.ClearHistoryPreset;
import unnamed.ClearHistoryParams;
import unnamed.LoadChatCoroutineKt;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ClearChatHistoryViewModel extends BaseViewModel
        implements StateHolder<ClearChatHistoryState>, ScreenContext<ClearChatHistorySideEffect> {

    static {
        new Companion(null);
    }

    // 2000-01-01, used as a fallback lower bound for "All time" preset
    public static final LocalDate earliestDate = LocalDate.of(2000, 1, 1);

    public final StateHolder<ClearChatHistoryState> stateHolder;
    public final ScreenContext<ClearChatHistorySideEffect> effectHolder;
    public final FlowRouter router;
    public final GetChatLocalUseCase getChatLocalUseCase;
    public final ClearChatHistoryUseCase clearChatHistoryUseCase;
    public final Clock clock;
    public final ClearHistoryParams dispatcher;

    /**
     * Read on each AllTime click, so a value assigned after a click takes effect only on the next
     * one.
     */
    public LocalDate minDate;

    @Inject
    public ClearChatHistoryViewModel(StateHolder<ClearChatHistoryState> stateHolder, ScreenContext<ClearChatHistorySideEffect> effectHolder, FlowRouter router, GetChatLocalUseCase getChatLocalUseCase, ClearChatHistoryUseCase clearChatHistoryUseCase, Clock clock, ClearHistoryParams dispatcher) {
        this.stateHolder = stateHolder;
        this.effectHolder = effectHolder;
        this.router = router;
        this.getChatLocalUseCase = getChatLocalUseCase;
        this.clearChatHistoryUseCase = clearChatHistoryUseCase;
        this.clock = clock;
        this.dispatcher = dispatcher;
        // Today is applied before the load is launched, so the state holds a range from
        // construction onward; minDate is still null at this point.
        onPresetClick(ClearHistoryPreset.Today);
        // The load runs in viewModelScope and is cancelled with the view model; the launched block
        // hands this view model and the continuation to loadChat.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadChatCoroutineKt.loadChat(this, continuation));
    }

    // Sets the range for the chosen preset, ending today. Week and Month go back one week or one month; AllTime starts at minDate, or earliestDate when it is not known
    public final void onPresetClick(ClearHistoryPreset preset) {
        preset.getClass();
        // minusMonths clamps to the month's last valid day, so one month back from the 31st lands
        // on the last day of a shorter month.
        LocalDate today = LocalDate.now(clock);
        LocalDate start;
        switch (preset) {
            case Today:  start = today; break;
            case Week:   start = today.minusWeeks(1); break;
            case Month:  start = today.minusMonths(1); break;
            case AllTime:
                start = minDate;
                if (start == null) start = earliestDate;
                break;
            // Reached only for a ClearHistoryPreset constant that has no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        LocalDate from = start;
        // The chosen preset is stored with the range, while isClearing and isConfirmShown carry
        // over unchanged.
        stateHolder.updateState(state -> state.copy(from, today, preset, state.isClearing, state.isConfirmShown));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * These four methods only forward to the injected holders; offerEffect and updateState
     * null-check their argument first.
     */
    @Override
    public final Flow<ClearChatHistorySideEffect> getSideEffects() {
        return effectHolder.getSideEffects();
    }

    @Override
    public final StateFlow<ClearChatHistoryState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void offerEffect(io.ralravio.feature.clearhistory.ClearChatHistorySideEffect event) {
        event.getClass();
        effectHolder.offerEffect(event);
    }

    @Override
    public final void updateState(Function1 transform) {
        transform.getClass();
        stateHolder.updateState(transform);
    }
}
