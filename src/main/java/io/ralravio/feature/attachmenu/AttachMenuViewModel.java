package io.ralravio.feature.attachmenu;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.AttachItem;
import unnamed.AttachMenuState;
import unnamed.AttachmentArguments;
import unnamed.AttachmentTab;
import unnamed.BookmarkRunnable;
import unnamed.CollectionsUtil;
import unnamed.Flow2;
import unnamed.ListsKt;
import unnamed.ObservableState;
import unnamed.ScreenContext;
import unnamed.StateLambda;
import unnamed.StateStore;
import unnamed.StateTransform;
import unnamed.Unreachable;

/**
 * Delegates the StateStore and ScreenContext methods to the injected stores, so callers can use
 * the view model as either one.
 */
public final class AttachMenuViewModel extends BaseViewModel implements StateStore, ScreenContext {
   public final ScreenContext<AttachEffect> effectStore;

   public final FlowRouter flowRouter;

   public final StateStore<AttachMenuState> stateStore;

   @Inject
   public AttachMenuViewModel(
           StateStore<AttachMenuState> stateStore,
           ScreenContext<AttachEffect> effectStore,
           AttachmentArguments arguments,
           FlowRouter flowRouter) {
      super();
      stateStore.getClass();
      effectStore.getClass();
      arguments.getClass();
      flowRouter.getClass();
      this.stateStore = stateStore;
      this.effectStore = effectStore;
      this.flowRouter = flowRouter;
      // galleryOnly gives just Gallery and overrides cryptoHidden. Otherwise the base tabs are
      // used, with Crypto appended unless cryptoHidden is set.
      List tabs0 = arguments.galleryOnly ? ListsKt.listOf(AttachmentTab.Gallery) : (
              arguments.cryptoHidden ? AttachmentTab.baseTabs() : CollectionsUtil.plus(AttachmentTab.baseTabs(), AttachmentTab.Crypto));
      AttachmentTab requestedTab = arguments.selectedTab;
      // A requested tab that is missing from the list, or null, is dropped. Example: with
      // galleryOnly set, any other requested tab opens on Gallery.
      if (!tabs0.contains(requestedTab)) {
         requestedTab = null;
      }
      AttachmentTab initialTab = requestedTab != null ? requestedTab : (AttachmentTab) CollectionsUtil.first(tabs0);
      stateStore.updateState(new StateLambda(7, initialTab, tabs0));
   }

   @Override
   public final Flow2<AttachEffect> getSideEffects() {
      return this.effectStore.getSideEffects();
   }

   @Override
   public final ObservableState<AttachMenuState> getState() {
      return this.stateStore.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      AttachEffect attachEffect = (AttachEffect) effect;
      attachEffect.getClass();
      this.effectStore.offerEffect(attachEffect);
   }

   @Override
   public final void updateState(StateTransform function) {
      function.getClass();
      this.stateStore.updateState(function);
   }

   public final void onItemSelected(AttachItem item) {
      item.getClass();
      AttachAction action = null;
      // None closes the menu through a Close effect and leaves state alone. Every other item
      // stores its action in state, and Poll starts with no pending tab.
      switch (item) {
         case None:
            break;
         case Media:
            action = AttachAction.Media.instance;
            break;
         case Files:
            action = AttachAction.Files.instance;
            break;
         case Poll:
            action = new AttachAction.Poll(null);
            break;
         default:
            // Any other item value returns here without changing state or sending an effect.
            Unreachable.noWhenBranchMatched();
            return;
      }
      if (action == null) {
         AttachEffect.Close close = AttachEffect.Close.instance;
         close.getClass();
         this.effectStore.offerEffect(close);
         return;
      }
      BookmarkRunnable update = new BookmarkRunnable(action, 17);
      this.stateStore.updateState(update);
   }
}
