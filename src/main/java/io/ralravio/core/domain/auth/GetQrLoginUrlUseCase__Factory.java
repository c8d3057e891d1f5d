/*
 * Provides GetQrLoginUrlUseCase to Toothpick. createInstance asks the scope, which getTargetScope
 * leaves unchanged, for an unnamed AuthRepository and wraps it in a new use case, and every
 * has-annotation query returns false.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetQrLoginUrlUseCase__Factory implements Factory<GetQrLoginUrlUseCase> {
  @Override
  public GetQrLoginUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetQrLoginUrlUseCase getQrLoginUrlUseCase = new GetQrLoginUrlUseCase(targetScope.getInstance(AuthRepository.class));
    return getQrLoginUrlUseCase;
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
    // With no singleton flag set, the factory keeps no instance itself, and each createInstance
    // call builds a fresh one.
    return false;
  }

}
