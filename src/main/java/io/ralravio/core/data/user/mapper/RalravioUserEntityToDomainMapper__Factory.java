/*
 * Toothpick factory for the entity-to-domain mapper: it fetches an ImageUrlProvider from the scope
 * and hands it to the mapper's constructor.
 */
package io.ralravio.core.data.user.mapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class RalravioUserEntityToDomainMapper__Factory implements Factory<RalravioUserEntityToDomainMapper> {
  @Override
  public RalravioUserEntityToDomainMapper createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so the provider is looked up in the caller's own
    // scope.
    ImageUrlProvider param1 = getTargetScope(scope).getInstance(ImageUrlProvider.class);
    RalravioUserEntityToDomainMapper param2 = new RalravioUserEntityToDomainMapper(param1); 
    return param2;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because every flag is false, the mapper is not held by the scope.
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
