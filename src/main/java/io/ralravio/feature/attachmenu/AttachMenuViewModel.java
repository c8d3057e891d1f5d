/*
 * Drives the attach menu. At construction it derives the tab list and the starting tab from the
 * arguments and writes both into the state store. State and side effects come from two injected
 * stores that it exposes and forwards to through its StateHolder and ScreenContext methods. When
 * an item is chosen, it either records the matching AttachAction in state or, for None, sends a
 * Close effect and leaves state alone. The flow router is kept but not used in the code here.
 */
package io.ralravio.feature.attachmenu;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AttachItem;
import unnamed.AttachMenuState;
import unnamed.AttachmentArguments;
import unnamed.AttachmentTab;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class AttachMenuViewModel extends BaseViewModel implements StateHolder, ScreenContext {
   /**
    * Channel for one-shot effects; offerEffect and getSideEffects both pass through to it.
    */
   public final ScreenContext<AttachEffect> effectStore;

   public final FlowRouter flowRouter;

   public final StateHolder<AttachMenuState> stateStore;

   @Inject
   public AttachMenuViewModel(
           StateHolder<AttachMenuState> stateStore,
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
      // galleryOnly wins over all else and gives a single Gallery tab; otherwise the base tabs are
      // used, with Crypto appended unless cryptoHidden is set. Example: galleryOnly false and
      // cryptoHidden false give baseTabs() followed by Crypto.
      List tabs0 = arguments.galleryOnly ? CollectionsKt.listOf(AttachmentTab.Gallery) : (
              arguments.cryptoHidden ? AttachmentTab.baseTabs() : CollectionsKt.plus(AttachmentTab.baseTabs(), AttachmentTab.Crypto));
      AttachmentTab requestedTab = arguments.selectedTab;
      // A requested tab outside the list is dropped, for example Crypto requested while
      // cryptoHidden is true.
      if (!tabs0.contains(requestedTab)) {
         requestedTab = null;
      }
      // Falls back to the first tab; the list must not be empty, since first throws
      // NoSuchElementException on an empty list.
      AttachmentTab initialTab = requestedTab != null ? requestedTab : (AttachmentTab) CollectionsKt.first(tabs0);
      // Runs once in the constructor, so the starting tab and tab list are in state before the
      // view model is handed to any observer.
      stateStore.updateState((Function1<AttachMenuState, AttachMenuState>) state ->
              AttachMenuState.copy(state, initialTab, ExtensionsKt.toImmutableList(tabs0), null, 4));
   }

   @Override
   public final Flow<AttachEffect> getSideEffects() {
      return this.effectStore.getSideEffects();
   }

   @Override
   public final StateFlow<AttachMenuState> getState() {
      return this.stateStore.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      // The interface method takes Object, so a non-AttachEffect value fails here with
      // ClassCastException and a null fails on the getClass call.
      AttachEffect attachEffect = (AttachEffect) effect;
      attachEffect.getClass();
      this.effectStore.offerEffect(attachEffect);
   }

   @Override
   public final void updateState(Function1 function) {
      function.getClass();
      this.stateStore.updateState(function);
   }

   /**
    * Maps a chosen item to its result: None closes the menu, Media and Files use their shared
    * instances, and Poll gets a new action with no pending tab.
    */
   public final void onItemSelected(AttachItem item) {
      // A null item throws NullPointerException here, before the switch is reached.
      item.getClass();
      AttachAction action = null;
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
            // Any other item value throws here without changing state or sending an effect.
            throw new NoWhenBranchMatchedException();
      }
      // Only None leaves action null; that path sends Close and returns without changing state.
      if (action == null) {
         AttachEffect.Close close = AttachEffect.Close.instance;
         close.getClass();
         this.effectStore.offerEffect(close);
         return;
      }
      AttachAction picked = action;
      // Stores the picked action in the current state through the store's update function.
      Function1<AttachMenuState, AttachMenuState> update = state -> AttachMenuState.copy(state, null, null, picked, 3);
      this.stateStore.updateState(update);
   }
}
