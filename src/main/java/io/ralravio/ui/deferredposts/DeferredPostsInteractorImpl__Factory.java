/*
 * Wraps the DeferredPostsDelegate bound in the requesting scope, or in a parent, in a
 * DeferredPostsInteractorImpl. All five annotation flags are false, so the interactor is unscoped
 * and never cached.
 */
package io.ralravio.ui.deferredposts;

import io.ralravio.core.data.post.DeferredPostsDelegate;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new DeferredPostsInteractorImpl per request, its dependencies from the given scope.
 */
public final class DeferredPostsInteractorImpl__Factory implements Factory<DeferredPostsInteractorImpl> {
  @Override
  public DeferredPostsInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether two interactors share one delegate depends on how DeferredPostsDelegate is bound,
    // not on this factory.
    return new DeferredPostsInteractorImpl(targetScope.getInstance(DeferredPostsDelegate.class));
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
