/*
 * Lets Toothpick build ConfirmTwoStepUseCase by fetching one unnamed AuthRepository from the scope
 * it is given and passing it to the constructor. All annotation queries return false, so no
 * scoping or caching is declared.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmTwoStepUseCase__Factory implements Factory<ConfirmTwoStepUseCase> {
  @Override
  public ConfirmTwoStepUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call constructs a new use case around whatever AuthRepository the scope supplies.
    ConfirmTwoStepUseCase confirmTwoStepUseCase = new ConfirmTwoStepUseCase(targetScope.getInstance(AuthRepository.class));
    return confirmTwoStepUseCase;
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
