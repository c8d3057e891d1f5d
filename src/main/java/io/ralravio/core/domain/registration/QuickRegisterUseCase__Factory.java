/*
 * Toothpick factory for QuickRegisterUseCase: it fetches AuthRepository from the scope passed in
 * and constructs the use case with it.
 */
package io.ralravio.core.domain.registration;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickRegisterUseCase__Factory implements Factory<QuickRegisterUseCase> {
  @Override
  public QuickRegisterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuickRegisterUseCase quickRegisterUseCase = new QuickRegisterUseCase(targetScope.<AuthRepository>getInstance(AuthRepository.class));
    return quickRegisterUseCase;
  }

  /**
   * The identity return means the calling scope is the one used; with all flags false, nothing is
   * cached and each request gets a new instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
