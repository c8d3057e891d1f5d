/*
 * Toothpick factory for CallMediaController. It resolves a CallsRepository from the requesting
 * scope and wraps it in a new controller each time.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CallMediaController}.
 */
public final class CallMediaController__Factory implements Factory<CallMediaController> {
  @Override
  public CallMediaController createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(io.ralravio.core.data.call.CallsRepository.class);

    return new CallMediaController(callsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is, so the repository bound nearest to the request is the one
    // injected.
    return scope;
  }

  /**
   * No scope or singleton flags are set, so instances are not shared.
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
