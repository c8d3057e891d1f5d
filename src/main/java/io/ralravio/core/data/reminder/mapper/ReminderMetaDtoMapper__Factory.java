/*
 * Toothpick factory for ReminderMetaDtoMapper, whose constructor takes nothing, so createInstance
 * never reads the scope it is given.
 */
package io.ralravio.core.data.reminder.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReminderMetaDtoMapper__Factory implements Factory<ReminderMetaDtoMapper> {
  /**
   * With all five flags false, Toothpick neither scopes nor caches the mapper, and each request
   * gets its own.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ReminderMetaDtoMapper createInstance(Scope scope) {
    return new ReminderMetaDtoMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
