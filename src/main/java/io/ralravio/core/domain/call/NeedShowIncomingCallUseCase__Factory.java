/*
 * Toothpick factory for NeedShowIncomingCallUseCase. It resolves a CallsRepository from the scope
 * in which the request is made and returns a new use case built from it.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link NeedShowIncomingCallUseCase}.
 */
public final class NeedShowIncomingCallUseCase__Factory implements Factory<NeedShowIncomingCallUseCase> {
  @Override
  public NeedShowIncomingCallUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(io.ralravio.core.data.call.CallsRepository.class);

    return new NeedShowIncomingCallUseCase(callsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is not redirected, so the repository comes from the caller's own scope chain.
    return scope;
  }

  /**
   * All flags are false, so each request gets its own instance.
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
