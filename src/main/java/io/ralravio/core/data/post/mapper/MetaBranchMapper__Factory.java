/*
 * MetaBranchMapper is built from its empty constructor; the scope is never consulted beyond being
 * returned by getTargetScope.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaBranchMapper__Factory implements Factory<MetaBranchMapper> {
  /**
   * Every flag is false, so Toothpick treats the mapper as unscoped and constructs one per
   * injection.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public MetaBranchMapper createInstance(Scope scope) {
    return new MetaBranchMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
