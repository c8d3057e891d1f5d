/*
 * Toothpick factory creating a UserSessionMapper through its empty constructor; since there are no
 * dependencies, createInstance ignores the scope argument. The annotation checks all return false,
 * so the instance is neither scoped nor marked singleton or releasable.
 */
package io.ralravio.core.data.auth.repository.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UserSessionMapper__Factory implements Factory<UserSessionMapper> {
  @Override
  public UserSessionMapper createInstance(Scope scope) {
    return new UserSessionMapper(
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
