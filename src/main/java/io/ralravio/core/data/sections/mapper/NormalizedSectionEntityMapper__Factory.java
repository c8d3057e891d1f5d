/*
 * Toothpick factory that builds NormalizedSectionEntityMapper instances, which need no
 * dependencies.
 */
package io.ralravio.core.data.sections.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class NormalizedSectionEntityMapper__Factory
  implements Factory<io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper> {
  @Override
  public io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper createInstance(
      Scope scope) {
    // Each call returns a new mapper, and the scope argument is not read.
    return new io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper();
  }

  /**
   * Returns the scope it is given, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flag methods all return false, reporting no scope, singleton or releasable annotation on
   * the mapper class.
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
