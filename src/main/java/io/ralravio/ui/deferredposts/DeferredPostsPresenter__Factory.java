/*
 * Toothpick factory that builds a DeferredPostsPresenter by pulling each of its four constructor
 * dependencies from the scope it is given.
 */
package io.ralravio.ui.deferredposts;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DeferredPostsInteractor;
import unnamed.SchedulersProvider;

public final class DeferredPostsPresenter__Factory implements Factory<DeferredPostsPresenter> {
  @Override
  public DeferredPostsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved from targetScope in the constructor's parameter order, and a new
    // presenter is built on every call.
    DeferredPostsPresenter deferredPostsList =  new DeferredPostsPresenter(targetScope.getInstance(FlowRouter.class), targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(SchedulersProvider.class), targetScope.getInstance(DeferredPostsInteractor.class));
    return deferredPostsList;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so the caller's scope is used unchanged.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false, so Toothpick keeps no single shared or releasable presenter
    // instance.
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
