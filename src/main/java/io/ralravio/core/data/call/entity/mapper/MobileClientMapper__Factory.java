/*
 * Toothpick factory that builds a new MobileClientMapper on each request without resolving any
 * dependency.
 */
package io.ralravio.core.data.call.entity.mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for MobileClientMapper. */
public final class MobileClientMapper__Factory implements Factory<MobileClientMapper> {

  @Override
  public MobileClientMapper createInstance(Scope scope) {
    return new MobileClientMapper();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The target is the requesting scope unchanged; with no dependencies and no scope annotation,
    // nothing ties the mapper to a parent scope.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
