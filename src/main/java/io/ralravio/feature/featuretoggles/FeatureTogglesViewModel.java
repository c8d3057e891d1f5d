/*
 * Screen logic for feature toggles: it forwards its ScreenContext and StateHolder roles to
 * injected delegates and rebuilds the screen state from SelectionView whenever loadToggles runs.
 * The constructor loads once, and the toggle and reset actions reload after changing the
 * selection, so the state follows SelectionView after each of them.
 */
package io.ralravio.feature.featuretoggles;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.FeatureToggleItem;
import unnamed.FeatureTogglesViewState;
import unnamed.ScreenContext;
import unnamed.SelectionView;
import unnamed.StateHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FeatureTogglesViewModel extends BaseViewModel implements ScreenContext<FeatureTogglesEffect>,
    StateHolder<FeatureTogglesViewState> {

  public final ScreenContext<FeatureTogglesEffect> sideEffects;
  public final StateHolder<FeatureTogglesViewState> state;
  public final SelectionView toggles;
  public final FlowRouter router;

  @Inject
  public FeatureTogglesViewModel(
      ScreenContext<FeatureTogglesEffect> sideEffects,
      StateHolder<FeatureTogglesViewState> state,
      SelectionView toggles,
      FlowRouter router
  ) {
    this.sideEffects = sideEffects;
    this.state = state;
    this.toggles = toggles;
    this.router = router;

    // Runs after every field is set, since loadToggles reads toggles and state; the first state is
    // emitted during construction.
    loadToggles();
  }

  @Override
  public Flow<FeatureTogglesEffect> getSideEffects() {
    // Every ScreenContext and StateHolder call goes straight to the injected delegate.
    return sideEffects.getSideEffects();
  }

  @Override
  public void offerEffect(FeatureTogglesEffect effect) {
    sideEffects.offerEffect(effect);
  }

  @Override
  public StateFlow<FeatureTogglesViewState> getState() {
    return state.getState();
  }

  @Override
  public void updateState(Function1 reducer) {
    state.updateState(reducer);
  }

  // Maps the stored toggles to UI items and pushes them into the screen state.
  public final void loadToggles() {
    ArrayList list = toggles.getSelectedItems();
    // collectionSizeOrDefault returns the size of a collection, so three selected items give an
    // exact capacity of 3.
    ArrayList<FeatureToggleItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object o = list.get(i);
      i++;
      // Every selected item must be a FeatureToggleItem, otherwise the cast throws
      // ClassCastException. An empty list yields an empty item list.
      FeatureToggleItem item = (FeatureToggleItem) o;
      items.add(new FeatureToggleItem(item.key, item.description, item.enabled, item.overridden));
    }
    ImmutableList<FeatureToggleItem> toggleList = ExtensionsKt.toImmutableList(items);
    // "Reset" is offered while any toggle is overridden locally.
    boolean hasOverrides = toggles.isSelectionMode();
    // The reducer ignores the current state and builds a new one from only the two values computed
    // here.
    state.updateState((Function1<FeatureTogglesViewState, FeatureTogglesViewState>) current ->
        new FeatureTogglesViewState(toggleList, hasOverrides));
  }

}
