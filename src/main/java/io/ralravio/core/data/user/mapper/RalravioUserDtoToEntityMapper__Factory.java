/*
 * Toothpick factory that builds the DTO-to-entity mapper through its no-argument constructor and
 * uses the given scope as its target.
 */
package io.ralravio.core.data.user.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RalravioUserDtoToEntityMapper__Factory implements Factory<RalravioUserDtoToEntityMapper> {
  @Override
  public RalravioUserDtoToEntityMapper createInstance(Scope scope) {
    
    RalravioUserDtoToEntityMapper param1 = new RalravioUserDtoToEntityMapper(); 
    return param1;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags report false, so Toothpick treats the mapper as unscoped and does
   * not keep one shared instance in the scope.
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
