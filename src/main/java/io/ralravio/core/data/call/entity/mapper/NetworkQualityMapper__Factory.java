/*
 * Toothpick factory that builds a new NetworkQualityMapper on each request without resolving any
 * dependency.
 */
package io.ralravio.core.data.call.entity.mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for NetworkQualityMapper. */
public final class NetworkQualityMapper__Factory implements Factory<NetworkQualityMapper> {

  @Override
  public NetworkQualityMapper createInstance(Scope scope) {
    return new NetworkQualityMapper();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false tells Toothpick not to cache the instance, so every lookup returns a
    // different mapper object.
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
