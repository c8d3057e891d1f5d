/*
 * Lets Toothpick construct ResolveUserGroupIdsUseCase from the GroupsRepository and
 * SessionPreferences bound in the requesting scope, passed to the constructor in that order.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.group.GroupsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class ResolveUserGroupIdsUseCase__Factory implements Factory<ResolveUserGroupIdsUseCase> {
  @Override
  public ResolveUserGroupIdsUseCase createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so both lookups go to the scope that
    // requested the use case.
    Scope targetScope = getTargetScope(scope);
    GroupsRepository groupsRepository = targetScope.getInstance(GroupsRepository.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new ResolveUserGroupIdsUseCase(groupsRepository, sessionPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the use case is unscoped and built again for each injection.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
