/*
 * DeferredPostDataMapper is the middle link: DefferedPostMapper's factory asks the scope for it,
 * and this factory in turn asks the same scope for a ChatDelegate.
 */
package io.ralravio.core.data.post.mapper;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new DeferredPostDataMapper per request, its ChatDelegate from the given scope.
 */
public final class DeferredPostDataMapper__Factory implements Factory<DeferredPostDataMapper> {
  @Override
  public DeferredPostDataMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper is constructed with whatever the scope returns for ChatDelegate; if that type is
    // bound as shared there, every mapper built here gets the same delegate.
    return new DeferredPostDataMapper(targetScope.getInstance(ChatDelegate.class));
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
