/*
 * Toothpick factory that returns a new MetaPreviewMapper on every call without touching the scope.
 * All five annotation flags are false, so Toothpick keeps no instance to share between requests.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MetaPreviewMapper__Factory implements Factory<MetaPreviewMapper> {
  @Override
  public MetaPreviewMapper createInstance(Scope scope) {
    return new MetaPreviewMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
