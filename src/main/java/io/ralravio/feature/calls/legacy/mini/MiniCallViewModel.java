/*
 * Drives the mini call screen: its state and side effects are forwarded to two injected delegates,
 * and it rebuilds the participant list from the latest call snapshot. The constructor starts two
 * collectors in the view model scope. One takes call state values and the other takes the invite
 * map from the invite delegate, and each hands its values to a coroutine object built around this
 * instance. refreshItems combines the stored call snapshot, participantStates and the two
 * visibility flags through BuildCallItemsUseCase and writes the result into the UI state. It does
 * nothing while frozen is set or before callState holds a snapshot.
 */
package io.ralravio.feature.calls.legacy.mini;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.core.domain.call.CallInviteDelegate;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.SendCallMessageUseCase;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.CallState;
import unnamed.CallState2;
import unnamed.CallUserViewModel;
import unnamed.MiniCallSideEffect;
import unnamed.MiniCallUiState;
import unnamed.ObserveCallStateCoroutine;
import unnamed.ObserveSendCallDelayCoroutine;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.UserInfo2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class MiniCallViewModel extends BaseViewModel
        implements ScreenContext<MiniCallSideEffect>, StateHolder<MiniCallUiState> {

    public static final int DEFAULT_VALUE = 0;
    public final ScreenContext<MiniCallSideEffect> effectsDelegate;
    public final StateHolder<MiniCallUiState> stateDelegate;
    public final CallMediaController callMediaController;
    public final SendCallMessageUseCase sendCallMessageUseCase;
    public final BuildCallItemsUseCase buildCallItemsUseCase;
    public final GetCurrentUserIdUseCase getCurrentUserIdUseCase;
    public final ProfileRepository currentUserSource;
    public final CallInviteDelegate callInviteDelegate;
    public CallState2 callState;

    /**
     * Starts as an empty map, so a refresh before any invite update builds items with no
     * per-participant states.
     */
    public Map<String, Integer> participantStates = MapsKt.emptyMap();
    public boolean showInCall = true;
    public boolean showNotInCall = true;

    /**
     * Defaults to false; while true, refreshItems returns at once and the UI state keeps its last
     * item list.
     */
    public boolean frozen;

    static {
        new Companion(null);
    }

    @Override
    public Flow<MiniCallSideEffect> getSideEffects() {
        return effectsDelegate.getSideEffects();
    }

    @Override
    public void offerEffect(MiniCallSideEffect effect) {
        effectsDelegate.offerEffect(effect);
    }

    @Override
    public StateFlow<MiniCallUiState> getState() {
        return stateDelegate.getState();
    }

    @Override
    public void updateState(Function1 transform) {
        stateDelegate.updateState(transform);
    }

    @Inject
    public MiniCallViewModel(ScreenContext<MiniCallSideEffect> screenContext, StateHolder<MiniCallUiState> stateHolder, CallMediaController callMediaController, GetCallStateUseCase getCallStateUseCase, SendCallMessageUseCase sendCallMessageUseCase, BuildCallItemsUseCase buildCallItemsUseCase, GetCurrentUserIdUseCase getCurrentUserIdUseCase, ProfileRepository currentUserSource, CallInviteDelegate callInviteDelegate) {
        this.effectsDelegate = screenContext;
        this.stateDelegate = stateHolder;
        this.callMediaController = callMediaController;
        this.sendCallMessageUseCase = sendCallMessageUseCase;
        this.buildCallItemsUseCase = buildCallItemsUseCase;
        this.getCurrentUserIdUseCase = getCurrentUserIdUseCase;
        this.currentUserSource = currentUserSource;
        this.callInviteDelegate = callInviteDelegate;
        // Launching here means collection starts as soon as the instance exists, before any screen
        // subscribes, and runs until the view model scope is cancelled.
        FlowKt.launchIn(new OnEachFlow(getCallStateUseCase.observeCallState(), (state, continuation) -> new ObserveCallStateCoroutine(this).invoke((CallState) state, continuation)), ViewModelKt.getViewModelScope(this));
        // asStateFlow exposes the invite state read-only; each emitted map of string keys to
        // integer states goes to ObserveSendCallDelayCoroutine with this instance.
        FlowKt.launchIn(new OnEachFlow(
                FlowKt.asStateFlow(callInviteDelegate.getInvitesState()),
                (states, continuation) -> new ObserveSendCallDelayCoroutine(this).invoke((Map<String, Integer>) states, continuation)
        ), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Builds items only from fields already stored on this instance, so whoever changes callState,
     * participantStates or the flags must call this for the screen to reflect it.
     */
    public final void refreshItems() {
        if (this.frozen) {
            return;
        }
        // Read into a local so the null check and every later read use the same snapshot even if
        // the field is replaced meanwhile.
        CallState2 callState = this.callState;
        if (callState != null) {
            int chatId = callState.getChatId();
            List<CallUserViewModel> users = callState.getUsers();
            Map<String, Integer> map = this.participantStates;
            List<UserInfo2> notInCallUsers = callState.getNotInCallUsers();
            boolean showInCall = this.showInCall;
            boolean showNotInCall = this.showNotInCall;
            // Only checks that the injected use case is non-null (throws NullPointerException
            // otherwise); the build itself is a static call.
            this.buildCallItemsUseCase.getClass();
            List items = BuildCallItemsUseCase.buildCallItems(chatId, users, map, notInCallUsers, showInCall, showNotInCall);
            // With mask 0x76 (binary 1110110) only bits 0 and 3 are clear, so just the new items
            // list and the fourth argument, false, replace fields; every other field keeps its
            // current value.
            this.stateDelegate.updateState(state -> MiniCallUiState.copy$default(state, items, false, false, false, null, null, 0x76));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
