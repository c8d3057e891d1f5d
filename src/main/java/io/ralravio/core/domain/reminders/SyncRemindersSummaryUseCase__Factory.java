/*
 * Supplies SyncRemindersSummaryUseCase to Toothpick. It resolves RemindersRepository from the
 * caller's scope and passes it to the constructor; this is not the V2 repository the other
 * reminder factories use.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.reminder.RemindersRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds SyncRemindersSummaryUseCase from the given scope. */
public final class SyncRemindersSummaryUseCase__Factory implements Factory<SyncRemindersSummaryUseCase> {
  @Override
  public SyncRemindersSummaryUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // No flag is true, so each createInstance call yields a new use case. The repository it wraps
    // is whatever instance the scope's binding returns.
    return new SyncRemindersSummaryUseCase(targetScope.getInstance(RemindersRepository.class));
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
