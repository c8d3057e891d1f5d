/*
 * Toothpick factory for ReactionTimeDtoMapper. The constructor has no parameters, so creation
 * ignores the scope entirely.
 */
package io.ralravio.core.data.reaction.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionTimeDtoMapper__Factory implements Factory<ReactionTimeDtoMapper> {
  @Override
  public ReactionTimeDtoMapper createInstance(Scope scope) {
    return new ReactionTimeDtoMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The flags all return false, so Toothpick keeps no cached instance and builds a new mapper each
   * time one is requested.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
