package io.ralravio.core.domain.username;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.username.ValidateUniqueNameUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class ValidateUniqueNameUseCase__Factory implements Factory<ValidateUniqueNameUseCase> {
  /**
   * Nothing needs resolving, so getTargetScope is never called here; each call still returns a new
   * instance.
   */
  @Override
  public ValidateUniqueNameUseCase createInstance(Scope scope) {
    ValidateUniqueNameUseCase validateUniqueNameUseCase = null;
    validateUniqueNameUseCase = new ValidateUniqueNameUseCase();
    return validateUniqueNameUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no instance is shared between requests.
   */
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
