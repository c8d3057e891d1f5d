/*
 * Builds a TwoStepDisableViewModel for Toothpick. createInstance resolves each of the five
 * constructor dependencies from the scope it is given and returns a new view model on every call.
 * Every flag method answers false, so the factory declares no scope, singleton or releasable
 * behaviour, and getTargetScope hands back the requesting scope unchanged.
 */
package io.ralravio.feature.twostepdisable;

import io.ralravio.core.domain.twostepdisable.TwoStepDisableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.CodeFieldState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.TwoStepDisableHelper;

public final class TwoStepDisableViewModel__Factory implements Factory<TwoStepDisableViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public TwoStepDisableViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ScreenContext and StateHolder are looked up by raw class, so both casts are unchecked. They
    // hold only if the scope binds these two types for this screen's effect and state.
    ScreenContext<TwoStepDisableEffect> effects = (ScreenContext<TwoStepDisableEffect>) targetScope.getInstance(ScreenContext.class);
    StateHolder<CodeFieldState> state = (StateHolder<CodeFieldState>) targetScope.getInstance(StateHolder.class);
    TwoStepDisableInteractor interactor = targetScope.getInstance(TwoStepDisableInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    TwoStepDisableHelper helper = targetScope.getInstance(TwoStepDisableHelper.class);
    return new TwoStepDisableViewModel(effects, state, interactor, router, helper);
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
