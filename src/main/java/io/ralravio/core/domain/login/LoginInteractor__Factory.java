/*
 * Builds LoginInteractor instances for Toothpick by passing in the AuthRepository resolved from
 * the requesting scope, and each createInstance call makes a new object.
 */
package io.ralravio.core.domain.login;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class LoginInteractor__Factory implements Factory<io.ralravio.core.domain.login.LoginInteractor> {
  @Override
  public io.ralravio.core.domain.login.LoginInteractor createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns the caller's scope, so AuthRepository
    // must be bound there or in one of its parents.
    return new io.ralravio.core.domain.login.LoginInteractor(getTargetScope(scope).getInstance(io.ralravio.core.data.auth.repository.AuthRepository.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
