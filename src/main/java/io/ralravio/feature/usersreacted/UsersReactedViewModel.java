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
import unnamed.dda;
import unnamed.dxd;
import unnamed.UserPresence;
import unnamed.eda;
import unnamed.StateHolder;
import unnamed.StateUpdater;
import unnamed.fda;
import unnamed.LoadReactionsContinuation;
import unnamed.UsersReactedTabsFlow;
import unnamed.hd4;
import unnamed.UsersReactedTabsSubscription;
import unnamed.TabsUpdateAction;
import unnamed.j24;
import unnamed.j34;
import unnamed.UsersReactedState;
import unnamed.n34;
import unnamed.nrd;
import unnamed.psb;
import unnamed.qh3;
import unnamed.t14;
import unnamed.UsersReactedParams;

/**
 * View model for the users who reacted to a post. State is stored in the injected holder, and
 * getState and updateState only forward to it.
 */
public final class UsersReactedViewModel extends BaseViewModel implements StateHolder<UsersReactedState> {
   public final StateHolder<UsersReactedState> state;
   public final eda mutableState;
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
      // Every argument is null-checked before any field is set or any flow is built.
      state.getClass();
      flowRouter.getClass();
      source.getClass();
      getPostReactionsUseCase.getClass();
      // This use case is not stored as a field. Only its presence stream is read, and only here.
      getPresenceFlowUseCase.getClass();
      getCurrentUserIdUseCase.getClass();
      this.state = state;
      this.flowRouter = flowRouter;
      this.source = source;
      this.getPostReactionsUseCase = getPostReactionsUseCase;
      this.getCurrentUserIdUseCase = getCurrentUserIdUseCase;
      // This must come before the flow chain below, which captures mutableState. Assigned later,
      // the chain would receive null.
      this.mutableState = fda.a(qh3.a);
      // Combine the loaded reactions with user presences and render them as tabs
      t14 presenceFlow = dxd.z(getPresenceFlowUseCase.presenceRepository.observePresences());
      UsersReactedTabsSubscription subscription = new UsersReactedTabsSubscription(2, null);
      j24 presencesWithStart = new j24(subscription, presenceFlow);
      SubscribeToTabsCollector collector = new SubscribeToTabsCollector(this, null);
      t14 reactionsFlow = dxd.z(new n34(this.mutableState, presencesWithStart, collector));
      UsersReactedTabsFlow tabsFlow = new UsersReactedTabsFlow(reactionsFlow, this);
      TabsUpdateAction updateAction = new TabsUpdateAction(this, null);
      // Starts collecting the tab pipeline with the same psb.a(this) argument the load job below
      // is given.
      dxd.O(new j34(tabsFlow, updateAction), psb.a(this));
      state.updateState(new StateUpdater(15));
      // Loading is launched last, so every field and the tab pipeline already exist when the job,
      // which holds this view model, begins.
      nrd.w(psb.a(this), null, null, new LoadReactionsContinuation(this, null), 3);
   }

   @Override
   public dda<UsersReactedState> getState() {
      return this.state.getState();
   }

   @Override
   public void updateState(hd4 func) {
      func.getClass();
      this.state.updateState(func);
   }

   /**
    * Reactions and the Integer-keyed presence map, held together as one value. Both must be
    * non-null.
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
         // For example, a reactions hash of 2 and a presences hash of 5 give 2 * 31 + 5 = 67.
         return this.reactions.hashCode() * 31 + this.presences.hashCode();
      }
   }
}
