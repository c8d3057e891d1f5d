/*
 * Toothpick factory that constructs a new GetOrgStatusesUseCase on each createInstance call. It
 * resolves the five constructor arguments from the given scope in constructor order:
 * OrgsRepository, OrgStatusesDelegate, GetUserPresenceUseCase, GetImageUrlUseCase and
 * DispatcherProvider.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgStatusesDelegate;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.presence.GetUserPresenceUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetOrgStatusesUseCase__Factory implements Factory<GetOrgStatusesUseCase> {
  @Override
  public GetOrgStatusesUseCase createInstance(Scope scope) {
    // Since getTargetScope returns its argument, every dependency is resolved from the scope
    // passed in.
    Scope targetScope = getTargetScope(scope);
    GetOrgStatusesUseCase getOrgStatusesUseCase = new GetOrgStatusesUseCase(targetScope.getInstance(OrgsRepository.class), targetScope.getInstance(OrgStatusesDelegate.class), targetScope.getInstance(GetUserPresenceUseCase.class), targetScope.getInstance(GetImageUrlUseCase.class), targetScope.getInstance(DispatcherProvider.class));
    return getOrgStatusesUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false, so Toothpick applies no singleton, releasable or scope
   * handling to this binding.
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
