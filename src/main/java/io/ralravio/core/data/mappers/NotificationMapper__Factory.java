/*
 * Supplies NotificationMapper to Toothpick through its empty constructor; the scope is never read,
 * only handed back by getTargetScope.
 */
package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationMapper__Factory implements Factory<NotificationMapper> {
  /**
   * All five flags are false, so no instance is cached and each request builds one.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public NotificationMapper createInstance(Scope scope) {
    return new NotificationMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
