/*
 * Builds a TwoStepEnableViewModel for Toothpick. createInstance resolves all eight constructor
 * dependencies from the given scope, in the order the constructor takes them, and returns a new
 * view model on each call. getTargetScope returns the scope passed in, so lookups go to whichever
 * scope asks. Every annotation flag answers false, so no scope, singleton or releasable handling
 * is declared.
 */
package io.ralravio.feature.twostepenable;

import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.twostepenable.TwoStepEnableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.TwoStepEnableState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnableBundle;

public final class TwoStepEnableViewModel__Factory implements Factory<TwoStepEnableViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public TwoStepEnableViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These unchecked casts rely on the raw ScreenContext and StateHolder bindings in this scope
    // carrying TwoStepEnableEffect and TwoStepEnableState.
    ScreenContext<TwoStepEnableEffect> effects = (ScreenContext<TwoStepEnableEffect>) targetScope.getInstance(ScreenContext.class);
    StateHolder<TwoStepEnableState> state = (StateHolder<TwoStepEnableState>) targetScope.getInstance(StateHolder.class);
    TwoStepEnableInteractor interactor = targetScope.getInstance(TwoStepEnableInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    CopyToClipboardUseCase clipboard = targetScope.getInstance(CopyToClipboardUseCase.class);
    SystemMessageNotifier helper = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resources = targetScope.getInstance(ResourceManager.class);
    // The bundle must be bound in this scope too, because the constructor reads its method at
    // once.
    TwoStepEnableBundle authConfig = targetScope.getInstance(TwoStepEnableBundle.class);
    // Argument order must match the constructor, with effects before state, even though the view
    // model assigns state first.
    return new TwoStepEnableViewModel(effects, state, interactor, router, clipboard, helper, resources, authConfig);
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
