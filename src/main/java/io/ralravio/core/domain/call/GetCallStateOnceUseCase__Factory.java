/*
 * Toothpick factory for GetCallStateOnceUseCase. On each call it resolves a CallsRepository, a
 * DefaultErrorMapper and a DispatcherProvider from the requesting scope. It passes them, in that
 * order, to a new use case.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

/**
 * Factory for {@link GetCallStateOnceUseCase}.
 */
public final class GetCallStateOnceUseCase__Factory implements Factory<GetCallStateOnceUseCase> {
  @Override
  public GetCallStateOnceUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(io.ralravio.core.data.call.CallsRepository.class);
    DefaultErrorMapper defaultErrorMapper = targetScope.getInstance(io.ralravio.core.network.mapper.DefaultErrorMapper.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);

    return new GetCallStateOnceUseCase(callsRepository, defaultErrorMapper, dispatcherProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so all three lookups honour bindings made in the scope that
    // made the request.
    return scope;
  }

  /**
   * This flag and the rest are false, so Toothpick does not scope or cache the result.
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
