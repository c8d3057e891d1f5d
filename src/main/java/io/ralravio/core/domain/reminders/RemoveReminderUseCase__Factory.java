/*
 * Supplies RemoveReminderUseCase to Toothpick. It resolves RemindersRepositoryV2 from the scope
 * getTargetScope returns and passes it to the constructor. Every flag method answers false.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.reminder.RemindersRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds RemoveReminderUseCase from the given scope. */
public final class RemoveReminderUseCase__Factory implements Factory<RemoveReminderUseCase> {
  @Override
  public RemoveReminderUseCase createInstance(Scope targetScope) {
    // getTargetScope gives back the same scope, so the reassignment changes nothing today. It does
    // keep every lookup going through that method.
    targetScope = getTargetScope(targetScope);
    return new RemoveReminderUseCase(targetScope.getInstance(RemindersRepositoryV2.class));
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
