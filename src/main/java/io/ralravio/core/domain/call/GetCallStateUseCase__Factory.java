/*
 * Toothpick factory for GetCallStateUseCase. It resolves a CallsRepository from the requesting
 * scope and builds a new use case around it on every call.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link GetCallStateUseCase}.
 */
public final class GetCallStateUseCase__Factory implements Factory<GetCallStateUseCase> {
  @Override
  public GetCallStateUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(io.ralravio.core.data.call.CallsRepository.class);

    return new GetCallStateUseCase(callsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the scope passed in, not in the root, so narrower bindings win.
    return scope;
  }

  /**
   * No annotation flags are set, so the instance is unscoped.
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
