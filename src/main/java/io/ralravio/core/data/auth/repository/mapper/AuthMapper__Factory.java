/*
 * Toothpick factory that builds a new AuthMapper, which needs no dependencies, so the scope passed
 * to createInstance is never read. Every annotation query returns false, so no scoping, singleton
 * caching or release handling is requested.
 */
package io.ralravio.core.data.auth.repository.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthMapper__Factory implements Factory<AuthMapper> {
  @Override
  public AuthMapper createInstance(Scope scope) {
    return new AuthMapper(
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
