/*
 * Toothpick factory that builds SectionsNormalizer instances, which need no dependencies.
 */
package io.ralravio.core.data.sections.normalize;

import toothpick.Factory;
import toothpick.Scope;

public final class SectionsNormalizer__Factory
  implements Factory<io.ralravio.core.data.sections.normalize.SectionsNormalizer> {
  @Override
  public io.ralravio.core.data.sections.normalize.SectionsNormalizer createInstance(Scope scope) {
    // Each call returns a new normalizer, and the scope argument is not read.
    return new io.ralravio.core.data.sections.normalize.SectionsNormalizer();
  }

  /**
   * Returns the scope it is given, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flag methods all return false, reporting no scope, singleton or releasable annotation.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
