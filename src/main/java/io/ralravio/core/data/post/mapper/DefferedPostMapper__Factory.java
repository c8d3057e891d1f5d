/*
 * DefferedPostMapper heads a chain of lookups through one scope: it needs a
 * DeferredPostDataMapper, which in turn needs a ChatDelegate.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new DefferedPostMapper per request, its DeferredPostDataMapper from the given scope.
 */
public final class DefferedPostMapper__Factory implements Factory<DefferedPostMapper> {
  @Override
  public DefferedPostMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The inner mapper is requested through the scope rather than constructed here, so any binding
    // for DeferredPostDataMapper in that scope is the one used.
    return new DefferedPostMapper(targetScope.getInstance(DeferredPostDataMapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
