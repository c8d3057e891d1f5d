/*
 * Toothpick factory for PushMessageMapper. It builds the mapper with its no-argument constructor
 * and never reads the scope it is given. It reports no scope, singleton or releasable annotation,
 * and it returns the requesting scope as the target, so the mapper is treated as unscoped.
 */
package io.ralravio.push;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PushMessageMapper__Factory implements Factory<PushMessageMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public PushMessageMapper createInstance(Scope scope) {
    PushMessageMapper target = new PushMessageMapper();
    return target;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
