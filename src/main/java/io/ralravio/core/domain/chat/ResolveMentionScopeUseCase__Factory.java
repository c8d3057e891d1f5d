/*
 * Supplies ResolveMentionScopeUseCase to Toothpick, built from a ResolveUserGroupIdsUseCase and
 * the SessionPreferences found in the requesting scope.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class ResolveMentionScopeUseCase__Factory implements Factory<ResolveMentionScopeUseCase> {
  @Override
  public ResolveMentionScopeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The nested use case is resolved through the same scope, so the scope must be able to build
    // it and its own dependencies as well.
    ResolveUserGroupIdsUseCase resolveUserGroupIds = targetScope.getInstance(ResolveUserGroupIdsUseCase.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new ResolveMentionScopeUseCase(resolveUserGroupIds, sessionPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick keeps no scoped or singleton copy.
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
