package io.ralravio.feature.featuretoggles;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.CaseDispatchFunction;
import unnamed.CollectionUtils;
import unnamed.FeatureToggleItem;
import unnamed.FeatureTogglesViewState;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.ImmutableCollectionsKt;
import unnamed.ReadOnlyList;
import unnamed.ScreenContext;
import unnamed.SelectionView;
import unnamed.StateFlow;
import unnamed.StateHolder;
import unnamed.ToggleInfo;

/**
 * View model for the feature toggle screen. Effects and state are delegated to the injected
 * holders, so the fragment and this class share the same store.
 */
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

    // Must run after every field is assigned, because loadToggles reads toggles and writes through
    // state. The first state therefore already holds the toggle list.
    loadToggles();
  }

  @Override
  public Flow<FeatureTogglesEffect> getSideEffects() {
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
    ArrayList<FeatureToggleItem> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
    int size = list.size();
    int i = 0;
    while (i < size) {
      Object o = list.get(i);
      i++;
      // Every selected item must be a ToggleInfo, otherwise the cast throws ClassCastException. An
      // empty list yields an empty item list.
      ToggleInfo item = (ToggleInfo) o;
      items.add(new FeatureToggleItem(item.id, item.title, item.description, item.keyIntLiveData));
    }
    // The items are converted to a read-only list before they are handed to the state update.
    ReadOnlyList toggleList = ImmutableCollectionsKt.toImmutableList(items);
    state.updateState(new CaseDispatchFunction(14, toggleList, this));
  }

}
