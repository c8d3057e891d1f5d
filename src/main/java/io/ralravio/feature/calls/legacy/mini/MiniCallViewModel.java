package io.ralravio.feature.calls.legacy.mini;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.core.domain.call.CallInviteDelegate;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.SendCallMessageUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.CallDetails;
import unnamed.CallUserViewModel;
import unnamed.CurrentUserSource;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyParams;
import unnamed.Flow;
import unnamed.FlowUtils;
import unnamed.Function1;
import unnamed.MiniCallSideEffect;
import unnamed.MiniCallUiState;
import unnamed.ObserveCallStateCoroutine;
import unnamed.ObserveSendCallDelayCoroutine;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateFlow;
import unnamed.StateHolder;
import unnamed.StateUpdateLambda;
import unnamed.UserInfo;
import unnamed.ViewModelScopeKt;

/**
 * Mini call view model. Side effects and state are forwarded to the injected delegates, so this
 * class keeps no state flow of its own.
 */
public final class MiniCallViewModel extends BaseViewModel
        implements ScreenContext<MiniCallSideEffect>, StateHolder<MiniCallUiState> {

    public static final int DEFAULT_VALUE = 0;
    public final ScreenContext<MiniCallSideEffect> effectsDelegate;
    public final StateHolder<MiniCallUiState> stateDelegate;
    public final CallMediaController callMediaController;
    public final SendCallMessageUseCase sendCallMessageUseCase;
    public final BuildCallItemsUseCase buildCallItemsUseCase;
    public final GetCurrentUserIdUseCase getCurrentUserIdUseCase;
    public final CurrentUserSource currentUserSource;
    public final CallInviteDelegate callInviteDelegate;
    public CallDetails callState;

    /**
     * Starts empty and is passed to buildCallItems as it stands, so items built before any update
     * carry no participant states.
     */
    public Map<String, Integer> participantStates = EmptyParams.INSTANCE;
    public boolean showInCall = true;
    public boolean showNotInCall = true;

    /**
     * While true, refreshItems returns at once and the list already in state stays as it is.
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
    public MiniCallViewModel(ScreenContext<MiniCallSideEffect> screenContext, StateHolder<MiniCallUiState> stateHolder, CallMediaController callMediaController, GetCallStateUseCase getCallStateUseCase, SendCallMessageUseCase sendCallMessageUseCase, BuildCallItemsUseCase buildCallItemsUseCase, GetCurrentUserIdUseCase getCurrentUserIdUseCase, CurrentUserSource currentUserSource, CallInviteDelegate callInviteDelegate) {
        this.effectsDelegate = screenContext;
        this.stateDelegate = stateHolder;
        this.callMediaController = callMediaController;
        this.sendCallMessageUseCase = sendCallMessageUseCase;
        this.buildCallItemsUseCase = buildCallItemsUseCase;
        this.getCurrentUserIdUseCase = getCurrentUserIdUseCase;
        this.currentUserSource = currentUserSource;
        this.callInviteDelegate = callInviteDelegate;
        // All fields are assigned above before these collectors start, because each coroutine
        // receives this and may read them. Both run in viewModelScope and stop only when that
        // scope ends.
        FlowUtils.launchIn(new OnEachFlow(getCallStateUseCase.observeCallState(), new ObserveCallStateCoroutine(this, null)), ViewModelScopeKt.getViewModelScope(this));
        FlowUtils.launchIn(new OnEachFlow(
                FlowUtils.toStateFlow(callInviteDelegate.invitesState),
                new ObserveSendCallDelayCoroutine(this, null)
        ), ViewModelScopeKt.getViewModelScope(this));
    }

    /**
     * Rebuilds the item list from the last stored call state and the two visibility flags. It does
     * nothing while frozen or before any call state has been stored.
     */
    public final void refreshItems() {
        if (this.frozen) {
            return;
        }
        // The field is read once into a local, so the null check and the reads below all see the
        // same object.
        CallDetails callState = this.callState;
        if (callState != null) {
            int chatId = callState.getChatId();
            List<CallUserViewModel> users = callState.getUsers();
            Map<String, Integer> map = this.participantStates;
            List<UserInfo> notInCallUsers = callState.getNotInCallUsers();
            boolean showInCall = this.showInCall;
            boolean showNotInCall = this.showNotInCall;
            this.buildCallItemsUseCase.getClass();
            this.stateDelegate.updateState(new StateUpdateLambda(5, BuildCallItemsUseCase.buildCallItems(chatId, users, map, notInCallUsers, showInCall, showNotInCall)));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
