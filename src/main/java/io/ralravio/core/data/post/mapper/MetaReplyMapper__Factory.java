/*
 * Toothpick gets MetaReplyMapper from this factory, which calls the no-argument constructor and
 * reads nothing from the scope.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaReplyMapper__Factory implements Factory<MetaReplyMapper> {
  /**
   * No flag is set, so no MetaReplyMapper is cached and each injection builds another.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public MetaReplyMapper createInstance(Scope scope) {
    return new MetaReplyMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
