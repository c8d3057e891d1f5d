/*
 * Creates NotificationsAndSoundInteractor for Toothpick; createInstance resolves its one
 * ProfileRepository from the scope that getTargetScope returns, which is the caller's own.
 */
package io.ralravio.ui.profile.notificationsandsound;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Resolves ProfileRepository from the given scope and returns a fresh NotificationsAndSoundInteractor
 * each time. No scope or singleton flag is set.
 */
public final class NotificationsAndSoundInteractor__Factory implements Factory<NotificationsAndSoundInteractor> {
  @Override
  public NotificationsAndSoundInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new NotificationsAndSoundInteractor(targetScope.getInstance(ProfileRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation, Toothpick does not tie this interactor to a named scope; whichever
   * scope asks supplies the repository.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
