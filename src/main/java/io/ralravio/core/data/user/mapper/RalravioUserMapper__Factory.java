/*
 * Toothpick factory that resolves an ImageUrlProvider from the given scope and constructs the
 * DTO-to-domain mapper with it.
 */
package io.ralravio.core.data.user.mapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class RalravioUserMapper__Factory implements Factory<RalravioUserMapper> {
  @Override
  public RalravioUserMapper createInstance(Scope scope) {
    // The lookup happens in the caller's own scope, since getTargetScope returns that scope
    // unchanged.
    ImageUrlProvider param1 = getTargetScope(scope).getInstance(ImageUrlProvider.class);
    RalravioUserMapper param2 = new RalravioUserMapper(param1); 
    return param2;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags is set, so this binding has no scope, singleton or releasable
   * behaviour.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
