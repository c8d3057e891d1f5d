/*
 * Resolves Context from the requesting scope itself and wraps it in a new ResourceManager on each
 * createInstance call.
 */
package io.ralravio.core.system.resources;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped: each injection gets a new ResourceManager over the Context bound in the scope.
 */
public final class ResourceManager__Factory implements Factory<ResourceManager> {

  @Override
  public ResourceManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ResourceManager(targetScope.getInstance(Context.class));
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * With every flag false, Toothpick neither caches the instance in a scope nor treats it as
   * releasable.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
