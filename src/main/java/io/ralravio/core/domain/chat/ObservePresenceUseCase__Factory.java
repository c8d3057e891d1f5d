/*
 * Supplies ObservePresenceUseCase to Toothpick, built around the PresenceSource that the
 * requesting scope provides.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceSource;

public final class ObservePresenceUseCase__Factory implements Factory<ObservePresenceUseCase> {
  @Override
  public ObservePresenceUseCase createInstance(Scope scope) {
    // The lookup runs against getTargetScope, which is the caller's own scope here.
    PresenceSource presenceRepository = getTargetScope(scope).getInstance(PresenceSource.class);
    return new ObservePresenceUseCase(presenceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the use case is unscoped and not cached as a singleton.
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
