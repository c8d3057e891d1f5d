/*
 * Builds the tab state for post reactions. Reactions held in mutableState are combined with user
 * presences from GetPresenceFlowUseCase, and TabsUpdateAction writes the resulting tab data
 * through the injected StateHolder. The constructor selects the tab for source's reaction and
 * starts both the tab pipeline and a LoadReactionsContinuation job in viewModelScope, so this work
 * ends when that scope is cancelled.
 */
package io.ralravio.feature.usersreacted;

import io.ralravio.core.di.MainFlowRouter;
import io.ralravio.core.domain.presence.GetPresenceFlowUseCase;
import io.ralravio.core.domain.reaction.GetPostReactionsUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.PostReaction;
import unnamed.UserPresence;
import unnamed.StateHolder;
import unnamed.LoadReactionsContinuation;
import unnamed.UsersReactedTabsFlow;
import unnamed.UsersReactedStateKt;
import unnamed.UsersReactedTabsSubscriptionKt;
import unnamed.TabsUpdateAction;
import unnamed.UsersReactedState;
import unnamed.UsersReactedParams;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class UsersReactedViewModel extends BaseViewModel implements StateHolder<UsersReactedState> {
   public final StateHolder<UsersReactedState> state;
   /**
    * Starts as an empty list and is the first input of the combine below, so tabs are computed
    * from no reactions until it holds another value.
    */
   public final MutableStateFlow mutableState;
   public final FlowRouter flowRouter;
   public final UsersReactedParams source;
   public final GetPostReactionsUseCase getPostReactionsUseCase;
   public final GetCurrentUserIdUseCase getCurrentUserIdUseCase;

   @Inject
   public UsersReactedViewModel(
      StateHolder<UsersReactedState> state,
      @MainFlowRouter FlowRouter flowRouter,
      UsersReactedParams source,
      GetPostReactionsUseCase getPostReactionsUseCase,
      GetPresenceFlowUseCase getPresenceFlowUseCase,
      GetCurrentUserIdUseCase getCurrentUserIdUseCase
   ) {
      super();
      state.getClass();
      flowRouter.getClass();
      source.getClass();
      getPostReactionsUseCase.getClass();
      getPresenceFlowUseCase.getClass();
      getCurrentUserIdUseCase.getClass();
      this.state = state;
      this.flowRouter = flowRouter;
      this.source = source;
      this.getPostReactionsUseCase = getPostReactionsUseCase;
      this.getCurrentUserIdUseCase = getCurrentUserIdUseCase;
      this.mutableState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      // Combine the loaded reactions with user presences and render them as tabs
      Flow presenceFlow = FlowKt.distinctUntilChanged(RxConvertKt.asFlow(getPresenceFlowUseCase.presenceSource.observePresences()));
      // combine emits only after every input has produced a value, so this wrapper governs when
      // the first tab data can appear relative to the first real presence update.
      Flow presencesWithStart = UsersReactedTabsSubscriptionKt.startingWithNoPresences(presenceFlow);
      SubscribeToTabsCollector collector = new SubscribeToTabsCollector(this);
      // Each pair of latest reactions and presences goes through SubscribeToTabsCollector, and a
      // result equal to the previous one is dropped before it reaches UsersReactedTabsFlow.
      Flow reactionsFlow = FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(this.mutableState, presencesWithStart, collector));
      UsersReactedTabsFlow tabsFlow = new UsersReactedTabsFlow(reactionsFlow, this);
      TabsUpdateAction updateAction = new TabsUpdateAction(this);
      // Starts collecting the tab pipeline with the same ViewModelKt.getViewModelScope(this) argument the load job below
      // is given.
      FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(tabsFlow, updateAction), ViewModelKt.getViewModelScope(this));
      // The sheet opens on the tab of the reaction it was opened from.
      state.updateState(s -> UsersReactedStateKt.selectTab(s, source.getReaction()));
      // The empty extra context and DEFAULT start are launch's defaults, so the load is scheduled
      // at once on viewModelScope's dispatcher.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadReactionsContinuation(this));
   }

   public final void onTabClick(String reaction) {
      // Only the selected tab in the state changes; reactions are not reloaded.
      state.updateState(s -> UsersReactedStateKt.selectTab(s, reaction));
   }

   /** Loads the reactions again after a failed load. */
   public final void onRetryClick() {
      // The state passes through reloading first, so observers see the retry before the new load
      // job produces a result.
      state.updateState(UsersReactedStateKt::reloading);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadReactionsContinuation(this));
   }

   @Override
   public StateFlow<UsersReactedState> getState() {
      return this.state.getState();
   }

   @Override
   public void updateState(Function1 func) {
      // A null function is rejected with NullPointerException before the call is handed to the
      // injected holder.
      func.getClass();
      this.state.updateState(func);
   }

   /**
    * A value pair of a reaction list and presences keyed by Integer; two inputs are equal only
    * when both collections are equal.
    */
   public static final class TabsInput {
      public final List<PostReaction> reactions;
      public final Map<Integer, UserPresence> presences;

      public TabsInput(List<PostReaction> reactions, Map<Integer, UserPresence> presences) {
         reactions.getClass();
         presences.getClass();
         this.reactions = reactions;
         this.presences = presences;
      }

      @Override
      public boolean equals(Object other) {
         return this == other
            || other instanceof UsersReactedViewModel.TabsInput
               && this.reactions.equals(((UsersReactedViewModel.TabsInput)other).reactions)
               && this.presences.equals(((UsersReactedViewModel.TabsInput)other).presences);
      }

      @Override
      public String toString() {
         return "TabsInput(reactions=" + this.reactions + ", presences=" + this.presences + ")";
      }

      @Override
      public int hashCode() {
         // For example, a reaction hash of 2 and a presence hash of 5 give 2 * 31 + 5 = 67.
         return this.reactions.hashCode() * 31 + this.presences.hashCode();
      }
   }
}
