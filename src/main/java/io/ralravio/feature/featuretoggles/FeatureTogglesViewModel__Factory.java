/*
 * Toothpick factory that builds FeatureTogglesViewModel from the scope it is asked in, looking up
 * its four dependencies in constructor order. It reports no scope, singleton or releasable
 * annotation, so nothing ties the instance to a scope.
 */
package io.ralravio.feature.featuretoggles;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.SelectionView;
import unnamed.StateHolder;

public final class FeatureTogglesViewModel__Factory implements Factory<FeatureTogglesViewModel> {
  @Override
  public FeatureTogglesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ScreenContext and StateHolder resolve to the bindings FeatureTogglesFragment.installModules
    // adds to its scope.
    ScreenContext sideEffects = targetScope.getInstance(ScreenContext.class);
    StateHolder state = targetScope.getInstance(StateHolder.class);
    SelectionView toggles = targetScope.getInstance(SelectionView.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    return new FeatureTogglesViewModel(sideEffects, state, toggles, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the caller's scope unchanged.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
