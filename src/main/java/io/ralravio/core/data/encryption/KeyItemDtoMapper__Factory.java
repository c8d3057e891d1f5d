/*
 * Toothpick factory that creates a new KeyItemDtoMapper on each call without resolving any
 * dependencies. getTargetScope returns the requesting scope and every annotation flag is false, so
 * the mapper is neither tied to a scope nor shared as a singleton.
 */
package io.ralravio.core.data.encryption;

import toothpick.Factory;
import toothpick.Scope;

public final class KeyItemDtoMapper__Factory implements Factory<KeyItemDtoMapper> {
  @Override
  public KeyItemDtoMapper createInstance(Scope scope) {
    return new KeyItemDtoMapper();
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
