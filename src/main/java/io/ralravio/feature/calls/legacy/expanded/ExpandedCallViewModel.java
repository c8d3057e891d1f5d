package io.ralravio.feature.calls.legacy.expanded;

import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.CallRepository;
import unnamed.CollectCallStateContinuation;
import unnamed.ExpandedCallEffect;
import unnamed.FlowUtils;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StateValue;
import unnamed.ViewModelScopeKt;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * View-model contract calls are passed to the injected delegates, so effects and state live in
 * those objects, not here.
 */
public final class ExpandedCallViewModel extends BaseViewModel implements ScreenContext, StateHolder {
   public final GetCurrentUserIdUseCase currentUserIdUseCase;
   public final ScreenContext<ExpandedCallEffect> effectsDelegate;
   public final CallMediaController callMediaController;
   public final CallRepository callRepository;
   public final StateHolder<StateValue> stateDelegate;

   @Inject
   public ExpandedCallViewModel(ScreenContext<ExpandedCallEffect> effectsDelegate, StateHolder<StateValue> stateDelegate, CallMediaController callMediaController, GetCallStateUseCase getCallState, GetCurrentUserIdUseCase currentUserIdUseCase, CallRepository callRepository) {
      this.effectsDelegate = effectsDelegate;
      this.stateDelegate = stateDelegate;
      this.callMediaController = callMediaController;
      this.currentUserIdUseCase = currentUserIdUseCase;
      this.callRepository = callRepository;
      // Collection is bound to the view model scope, so it stops when the view model is cleared.
      // It starts in the constructor, before any screen reads state.
      FlowUtils.launchIn(new OnEachFlow(getCallState.observeCallState(), new CollectCallStateContinuation(this, null)), ViewModelScopeKt.getViewModelScope(this));
   }

   @Override
   public final t14<ExpandedCallEffect> getSideEffects() {
      return this.effectsDelegate.getSideEffects();
   }

   @Override
   public final dda<StateValue> getState() {
      return this.stateDelegate.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      // The cast throws ClassCastException when an effect of any other type is offered.
      this.effectsDelegate.offerEffect((ExpandedCallEffect) effect);
   }

   @Override
   public final void updateState(hd4 transform) {
      this.stateDelegate.updateState(transform);
   }
}
