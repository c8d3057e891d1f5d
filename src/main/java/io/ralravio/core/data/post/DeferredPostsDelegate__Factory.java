/*
 * DeferredPostsDelegate takes no constructor arguments, so this factory needs nothing from the
 * scope it is handed; getTargetScope simply returns it.
 */
package io.ralravio.core.data.post;

import toothpick.Factory;
import toothpick.Scope;

public final class DeferredPostsDelegate__Factory implements Factory<DeferredPostsDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public DeferredPostsDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call constructs a fresh delegate; with all five flags false, Toothpick caches none, and
    // separate injections receive separate delegates.
    DeferredPostsDelegate instance = new DeferredPostsDelegate();
    return instance;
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
}
