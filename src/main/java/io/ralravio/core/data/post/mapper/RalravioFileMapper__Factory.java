/*
 * RalravioFileMapper is constructed with no arguments, so createInstance never reads the scope and
 * getTargetScope only returns it.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RalravioFileMapper__Factory implements Factory<RalravioFileMapper> {
  /**
   * Every flag is false, leaving the mapper unscoped: Toothpick builds a new one on each injection
   * and caches none.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public RalravioFileMapper createInstance(Scope scope) {
    return new RalravioFileMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
