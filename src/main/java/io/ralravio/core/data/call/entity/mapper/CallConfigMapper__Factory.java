/*
 * Builds a CallConfigMapper for Toothpick with a plain no-argument constructor, so nothing has to
 * be bound in the scope for it.
 */
package io.ralravio.core.data.call.entity.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CallConfigMapper__Factory implements Factory<CallConfigMapper> {
  /**
   * With all five flags false, nothing caches the mapper, and each request that reaches this
   * factory gets a new one.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public CallConfigMapper createInstance(Scope scope) {
    return new CallConfigMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is returned unchanged, so no annotation ties the mapper to a named
    // scope.
    return scope;
  }
}
