/*
 * Backs the expanded call screen by forwarding its state flow and side-effect flow to two injected
 * delegates. From construction onward, every call state emitted by GetCallStateUseCase is fed into
 * a CollectCallStateContinuation bound to this view model. That collection runs in the view model
 * scope, so it stops when the view model is cleared.
 */
package io.ralravio.feature.calls.legacy.expanded;

import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.CallState;
import unnamed.CollectCallStateContinuation;
import unnamed.EventBus;
import unnamed.ExpandedCallEffect;
import unnamed.ExpandedCallState;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ExpandedCallViewModel extends BaseViewModel implements ScreenContext, StateHolder {
   public final GetCurrentUserIdUseCase currentUserIdUseCase;
   public final ScreenContext<ExpandedCallEffect> effectsDelegate;
   public final CallMediaController callMediaController;
   public final EventBus callRepository;
   public final StateHolder<ExpandedCallState> stateDelegate;

   @Inject
   public ExpandedCallViewModel(ScreenContext<ExpandedCallEffect> effectsDelegate, StateHolder<ExpandedCallState> stateDelegate, CallMediaController callMediaController, GetCallStateUseCase getCallState, GetCurrentUserIdUseCase currentUserIdUseCase, EventBus callRepository) {
      // The delegates are assigned before the flow is launched on the last constructor line, so
      // they are already set when the first call state is handled.
      this.effectsDelegate = effectsDelegate;
      this.stateDelegate = stateDelegate;
      this.callMediaController = callMediaController;
      this.currentUserIdUseCase = currentUserIdUseCase;
      this.callRepository = callRepository;
      // A new CollectCallStateContinuation is built for each emitted state, and getCallState is
      // used only here and is not kept in a field.
      FlowKt.launchIn(new OnEachFlow(getCallState.observeCallState(), (state, continuation) -> new CollectCallStateContinuation(this).invoke((CallState) state, continuation)), ViewModelKt.getViewModelScope(this));
   }

   @Override
   public final Flow<ExpandedCallEffect> getSideEffects() {
      return this.effectsDelegate.getSideEffects();
   }

   @Override
   public final StateFlow<ExpandedCallState> getState() {
      return this.stateDelegate.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      // The cast throws ClassCastException for any argument that is not an ExpandedCallEffect.
      this.effectsDelegate.offerEffect((ExpandedCallEffect) effect);
   }

   @Override
   public final void updateState(Function1 transform) {
      this.stateDelegate.updateState(transform);
   }
}
