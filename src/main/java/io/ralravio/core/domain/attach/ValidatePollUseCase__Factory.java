/*
 * Creates ValidatePollUseCase for Toothpick by calling its no-argument constructor, so no
 * dependencies are looked up and the scope argument is ignored.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidatePollUseCase__Factory implements Factory<ValidatePollUseCase> {
  @Override
  public ValidatePollUseCase createInstance(Scope scope) {
    // getTargetScope is not consulted here because there is nothing to resolve, and every call
    // yields a new instance.
    ValidatePollUseCase validatePollUseCase = new ValidatePollUseCase();
    return validatePollUseCase;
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
