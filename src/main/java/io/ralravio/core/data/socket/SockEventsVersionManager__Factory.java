/*
 * Toothpick factory for SockEventsVersionManager, which is built with no arguments and no scope
 * lookups.
 */
package io.ralravio.core.data.socket;

import toothpick.Factory;
import toothpick.Scope;

public final class SockEventsVersionManager__Factory implements Factory<SockEventsVersionManager> {
  /**
   * Every flag is false, so Toothpick keeps no instance. Each injection gets a separate manager,
   * and whatever one holds is not seen by another.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public SockEventsVersionManager createInstance(Scope scope) {
    return new SockEventsVersionManager();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
