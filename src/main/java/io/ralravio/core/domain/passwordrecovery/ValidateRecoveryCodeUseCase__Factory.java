/*
 * Creates ValidateRecoveryCodeUseCase for Toothpick by resolving AuthRepository and passing it to
 * the constructor. Since every annotation flag is false, the instance is neither scoped, cached as
 * a singleton nor releasable.
 */
package io.ralravio.core.domain.passwordrecovery;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateRecoveryCodeUseCase__Factory implements Factory<ValidateRecoveryCodeUseCase> {
  @Override
  public ValidateRecoveryCodeUseCase createInstance(Scope scope) {
    // Resolution runs against the scope returned by getTargetScope, which is the incoming scope
    // itself, so the binding must be visible there.
    AuthRepository authRepository2 = getTargetScope(scope).getInstance(AuthRepository.class);
    return new ValidateRecoveryCodeUseCase(authRepository2);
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
