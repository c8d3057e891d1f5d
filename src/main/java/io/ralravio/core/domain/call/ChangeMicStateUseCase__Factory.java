/*
 * Toothpick factory for ChangeMicStateUseCase. It resolves a CallsRepository from the scope it is
 * asked in and builds a new use case from it.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link ChangeMicStateUseCase}.
 */
public final class ChangeMicStateUseCase__Factory implements Factory<ChangeMicStateUseCase> {
  @Override
  public ChangeMicStateUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(io.ralravio.core.data.call.CallsRepository.class);

    return new ChangeMicStateUseCase(callsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no redirection to the root scope, so each scope resolves its own repository
    // binding.
    return scope;
  }

  /**
   * All flags are false, and Toothpick keeps no instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
