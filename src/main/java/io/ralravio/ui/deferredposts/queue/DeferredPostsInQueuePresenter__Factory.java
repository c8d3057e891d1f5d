/*
 * Toothpick factory that builds DeferredPostsInQueuePresenter, resolving its six constructor
 * dependencies from the given scope.
 */
package io.ralravio.ui.deferredposts.queue;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.DeferredBundle;
import unnamed.DeferredPostsInQueueInteractor;
import unnamed.SchedulersProvider;

public final class DeferredPostsInQueuePresenter__Factory implements Factory<DeferredPostsInQueuePresenter> {
  @Override
  public DeferredPostsInQueuePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order matches the constructor: interactor, router, error handler, DeferredBundle, image
    // URL provider, schedulers. Each call builds a new presenter with whatever DeferredBundle the
    // scope binds at that moment.
    DeferredPostsInQueuePresenter deferredPostsList =  new DeferredPostsInQueuePresenter(targetScope.getInstance(DeferredPostsInQueueInteractor.class), targetScope.getInstance(FlowRouter.class), targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(DeferredBundle.class), targetScope.getInstance(ImageUrlProvider.class), targetScope.getInstance(SchedulersProvider.class));
    return deferredPostsList;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope unchanged because the presenter has no scope annotation.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, the presenter is neither cached as a singleton nor releasable.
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
