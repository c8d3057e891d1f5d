/*
 * Creates IsValidEmailUseCase for Toothpick with its no-argument constructor. Nothing is looked
 * up, so the scope argument to createInstance goes unused.
 */
package io.ralravio.core.domain.auth;

import toothpick.Factory;
import toothpick.Scope;

public final class IsValidEmailUseCase__Factory implements Factory<IsValidEmailUseCase> {
  @Override
  public IsValidEmailUseCase createInstance(Scope scope) {
    // getTargetScope is skipped here because no dependency has to be resolved, and every call
    // still yields a new object.
    IsValidEmailUseCase isValidEmailUseCase = new IsValidEmailUseCase();
    return isValidEmailUseCase;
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
