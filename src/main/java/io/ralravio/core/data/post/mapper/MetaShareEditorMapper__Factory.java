/*
 * createInstance returns a newly made MetaShareEditorMapper without looking anything up;
 * getTargetScope passes the given scope back unchanged.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaShareEditorMapper__Factory implements Factory<MetaShareEditorMapper> {
  /**
   * All five answers are false: the mapper belongs to no scope, is not a singleton, and is not
   * marked releasable.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public MetaShareEditorMapper createInstance(Scope scope) {
    return new MetaShareEditorMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
