/*
 * Toothpick factory for BuildCallItemsUseCase, which takes no constructor arguments.
 */
package io.ralravio.core.domain.call;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link BuildCallItemsUseCase}.
 */
public final class BuildCallItemsUseCase__Factory implements Factory<BuildCallItemsUseCase> {
  @Override
  public BuildCallItemsUseCase createInstance(Scope scope) {
    // No lookups happen, so the scope argument goes unused and each call returns a new instance.
    return new BuildCallItemsUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the object is unscoped.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
