/*
 * MetaUserMapper is created through its empty constructor; nothing is resolved from the scope.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaUserMapper__Factory implements Factory<MetaUserMapper> {
  /**
   * All flags false: unscoped, not a singleton, so each injection receives its own new mapper.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public MetaUserMapper createInstance(Scope scope) {
    return new MetaUserMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
