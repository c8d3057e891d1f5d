/*
 * Toothpick factory that builds a new CallReactionTimeoutMapper for each request, with no
 * dependencies to resolve and none of the singleton, releasable or scope flags set.
 */
package io.ralravio.core.data.call.entity.mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for CallReactionTimeoutMapper. */
public final class CallReactionTimeoutMapper__Factory implements Factory<CallReactionTimeoutMapper> {

  @Override
  public CallReactionTimeoutMapper createInstance(Scope scope) {
    return new CallReactionTimeoutMapper();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false tells Toothpick not to cache the instance, so each lookup gets a new object.
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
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
}
