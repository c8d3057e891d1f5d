/*
 * Builds SignInQrUseCase for Toothpick by resolving an unnamed AuthRepository and an unnamed
 * EditServerInteractor from the scope passed in, which getTargetScope returns unchanged. It passes
 * them to the constructor in that order, and all annotation queries return false.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.domain.editserver.EditServerInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInQrUseCase__Factory implements Factory<SignInQrUseCase> {
  @Override
  public SignInQrUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new use case is constructed on every call, so this factory caches nothing.
    SignInQrUseCase signInQrUseCase = new SignInQrUseCase(targetScope.getInstance(AuthRepository.class), targetScope.getInstance(EditServerInteractor.class));
    return signInQrUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
