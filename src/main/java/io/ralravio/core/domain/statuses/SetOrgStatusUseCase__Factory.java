/*
 * Toothpick factory that constructs a new SetOrgStatusUseCase on every createInstance call,
 * resolving its OrgsRepository and UsersRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOrgStatusUseCase__Factory implements Factory<SetOrgStatusUseCase> {
  @Override
  public SetOrgStatusUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, both repositories come from the scope passed
    // in.
    Scope targetScope = getTargetScope(scope);
    SetOrgStatusUseCase setOrgStatusUseCase = new SetOrgStatusUseCase(targetScope.getInstance(OrgsRepository.class), targetScope.getInstance(UsersRepository.class));
    return setOrgStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag returns false, so Toothpick treats this binding as unscoped and not
   * releasable.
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
