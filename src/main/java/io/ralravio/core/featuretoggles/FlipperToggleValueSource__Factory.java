/*
 * Toothpick factory that builds FlipperToggleValueSource with no dependencies. It works in
 * whatever scope it is given and reports none of the scope, singleton or releasable annotations.
 */
package io.ralravio.core.featuretoggles;

import toothpick.Factory;
import toothpick.Scope;

public final class FlipperToggleValueSource__Factory implements Factory<FlipperToggleValueSource> {
  @Override
  public FlipperToggleValueSource createInstance(Scope scope) {
    return new FlipperToggleValueSource();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is; no narrower target scope is chosen.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
