/*
 * Lets Toothpick build CreateLocalNotificationUseCase by resolving a NotificationsRepository from
 * the scope chosen by getTargetScope and passing it to the constructor. Because every annotation
 * flag is false, Toothpick treats the result as unscoped, so each createInstance call yields a new
 * object.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateLocalNotificationUseCase__Factory implements Factory<CreateLocalNotificationUseCase> {
  @Override
  public CreateLocalNotificationUseCase createInstance(Scope scope) {
    // The incoming scope serves the lookup unchanged, so NotificationsRepository resolves from it
    // or its parents.
    Scope targetScope = getTargetScope(scope);
    NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
    CreateLocalNotificationUseCase createLocalNotificationUseCase = new CreateLocalNotificationUseCase(notificationsRepository);
    return createLocalNotificationUseCase;
  }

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
