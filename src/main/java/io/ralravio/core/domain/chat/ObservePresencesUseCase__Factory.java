/*
 * Gives Toothpick a way to build ObservePresencesUseCase: the PresenceSource is taken from the
 * requesting scope and handed to the constructor.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceSource;

public final class ObservePresencesUseCase__Factory implements Factory<ObservePresencesUseCase> {
  @Override
  public ObservePresencesUseCase createInstance(Scope scope) {
    PresenceSource presenceRepository = getTargetScope(scope).getInstance(PresenceSource.class);
    return new ObservePresencesUseCase(presenceRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because no scope or singleton annotation is reported, Toothpick does not reuse an earlier
   * instance.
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
