/*
 * MetaThreadMapper needs no dependencies, so the factory constructs it directly and ignores the
 * scope passed in.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaThreadMapper__Factory implements Factory<MetaThreadMapper> {
  /**
   * With these flags false the mapper is unscoped, and Toothpick creates a separate instance for
   * every injection point.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public MetaThreadMapper createInstance(Scope scope) {
    return new MetaThreadMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
