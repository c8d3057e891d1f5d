/*
 * Toothpick factory that constructs a new GetCommonStatusUseCase on every createInstance call,
 * resolving its PresenceSource and UsersRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceSource;

public final class GetCommonStatusUseCase__Factory implements Factory<GetCommonStatusUseCase> {
  @Override
  public GetCommonStatusUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, both dependencies come from the scope passed
    // in.
    Scope targetScope = getTargetScope(scope);
    GetCommonStatusUseCase getCommonStatusUseCase = new GetCommonStatusUseCase(targetScope.getInstance(PresenceSource.class), targetScope.getInstance(UsersRepository.class));
    return getCommonStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so the binding is treated as unscoped and not releasable.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
