/*
 * Toothpick factory that builds DeeplinkHolder through its no-argument constructor and reports no
 * scope, singleton or releasable annotation.
 */
package io.ralravio.legacy;

import toothpick.Factory;
import toothpick.Scope;

public final class DeeplinkHolder__Factory implements Factory<DeeplinkHolder> {

  public DeeplinkHolder__Factory() {
  }

  @Override
  public DeeplinkHolder createInstance(Scope scope) {
    // The scope is not used because the holder has no dependencies.
    return new DeeplinkHolder();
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
