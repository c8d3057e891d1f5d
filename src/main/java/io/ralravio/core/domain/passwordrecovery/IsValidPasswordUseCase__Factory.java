/*
 * Tells the Toothpick injector how to build IsValidPasswordUseCase, which needs no dependencies;
 * every annotation flag returns false, so each injection gets a new unscoped instance.
 */
package io.ralravio.core.domain.passwordrecovery;

import toothpick.Factory;
import toothpick.Scope;

public final class IsValidPasswordUseCase__Factory implements Factory<IsValidPasswordUseCase> {
  @Override
  public IsValidPasswordUseCase createInstance(Scope scope) {
    // The scope is not consulted because the constructor takes no arguments.
    return new IsValidPasswordUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
