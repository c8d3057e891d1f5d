/*
 * Lets Toothpick create MarkPostReadUseCase: createInstance asks the scope from getTargetScope for
 * a NotificationsRepository and hands it to the constructor. All five annotation flags return
 * false, which marks the use case as unscoped, so Toothpick keeps no single shared copy.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkPostReadUseCase__Factory implements Factory<MarkPostReadUseCase> {
  @Override
  public MarkPostReadUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs in whichever scope requested the use
    // case.
    Scope targetScope = getTargetScope(scope);
    NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
    MarkPostReadUseCase markPostReadUseCase = new MarkPostReadUseCase(notificationsRepository);
    return markPostReadUseCase;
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
