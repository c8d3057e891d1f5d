/*
 * Toothpick factory that builds a ReminderDtoMapper around a ReminderMetaDtoMapper from the
 * requesting scope. Every flag is false, so Toothpick builds a new mapper on each request.
 */
package io.ralravio.core.data.reminder.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ReminderDtoMapper__Factory implements Factory<ReminderDtoMapper> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ReminderDtoMapper createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup below runs in the caller's own
    // scope.
    scope = getTargetScope(scope);
    return new ReminderDtoMapper(
        scope.getInstance(ReminderMetaDtoMapper.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
