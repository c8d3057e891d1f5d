/*
 * Builds a TwoStepEnterViewModel for Toothpick. createInstance resolves the seven constructor
 * dependencies from the scope it receives and returns a new view model on each call, starting with
 * helper because the constructor takes it first. getTargetScope passes the scope through, and all
 * annotation flags answer false, so no scope, singleton or releasable behaviour is declared.
 */
package io.ralravio.feature.twosteplogin;

import io.ralravio.core.domain.twosteplogin.TwoStepLoginInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnterHelper;
import unnamed.TwoStepEnterState;

public final class TwoStepEnterViewModel__Factory implements Factory<TwoStepEnterViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public TwoStepEnterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TwoStepEnterHelper helper = targetScope.getInstance(TwoStepEnterHelper.class);
    // Both lookups use the raw class and an unchecked cast, so a binding made for another screen's
    // effect or state type would not be caught at this point.
    ScreenContext<TwoStepLoginEffect> effects = (ScreenContext<TwoStepLoginEffect>) targetScope.getInstance(ScreenContext.class);
    StateHolder<TwoStepEnterState> state = (StateHolder<TwoStepEnterState>) targetScope.getInstance(StateHolder.class);
    TwoStepLoginInteractor interactor = targetScope.getInstance(TwoStepLoginInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier guard = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resources = targetScope.getInstance(ResourceManager.class);
    return new TwoStepEnterViewModel(helper, effects, state, interactor, router, guard, resources);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
