/*
 * Supplies SetReminderReadUseCase to Toothpick. createInstance takes the scope from
 * getTargetScope, which returns it unchanged, resolves RemindersRepositoryV2 there and builds the
 * use case around it.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.reminder.RemindersRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds SetReminderReadUseCase from the given scope. */
public final class SetReminderReadUseCase__Factory implements Factory<SetReminderReadUseCase> {
  @Override
  public SetReminderReadUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // This is the same RemindersRepositoryV2 type that the remove factory resolves. Both use cases
    // therefore act on whatever instance the scope's binding for that type returns.
    return new SetReminderReadUseCase(targetScope.getInstance(RemindersRepositoryV2.class));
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
  public boolean hasSingletonAnnotation() {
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
}
