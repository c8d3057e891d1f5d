package io.ralravio.core.data.reminder.model;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Needs nothing from the scope. All flags are false, so Toothpick builds a new RemindersSummaryMapper
 * on every request.
 */
public final class RemindersSummaryMapper__Factory implements Factory<RemindersSummaryMapper> {
  @Override
  public RemindersSummaryMapper createInstance(Scope scope) {
    return new RemindersSummaryMapper(
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
