/*
 * Builds SetBadgeUseCase for Toothpick by resolving NotificationsRepository from the target scope
 * and passing it to the constructor. With every flag false, no scope or singleton annotation
 * applies, and each request gets a fresh instance.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetBadgeUseCase__Factory implements Factory<SetBadgeUseCase> {
  @Override
  public SetBadgeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
    SetBadgeUseCase setBadgeUseCase = new SetBadgeUseCase(notificationsRepository);
    return setBadgeUseCase;
  }

  /**
   * Returns the caller's scope unchanged, so resolution follows that scope and its parents.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
