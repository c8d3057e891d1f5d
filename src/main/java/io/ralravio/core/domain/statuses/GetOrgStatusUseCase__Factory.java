/*
 * Toothpick factory that constructs a new GetOrgStatusUseCase on each createInstance call,
 * resolving its OrgsRepository and UsersRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrgStatusUseCase__Factory implements Factory<GetOrgStatusUseCase> {
  @Override
  public GetOrgStatusUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so both lookups run against the caller's scope.
    Scope targetScope = getTargetScope(scope);
    GetOrgStatusUseCase getOrgStatusUseCase = new GetOrgStatusUseCase(targetScope.getInstance(OrgsRepository.class), targetScope.getInstance(UsersRepository.class));
    return getOrgStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five annotation flags all return false, so the binding carries no singleton, releasable or
   * scope marking.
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
