/*
 * Resolves a RemindersRepositoryV2 and a SyncManager from the requesting scope and passes them, in
 * that order, to a new CreateReminderUseCase. Every caching flag is false, so each request yields
 * its own instance.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.reminder.RemindersRepositoryV2;
import unnamed.SyncManager;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds CreateReminderUseCase from the given scope. */
public final class CreateReminderUseCase__Factory implements Factory<CreateReminderUseCase> {
  @Override
  public CreateReminderUseCase createInstance(Scope targetScope) {
    // The parameter is replaced by getTargetScope's result, which is the same scope. Both
    // dependencies are therefore looked up in one scope.
    targetScope = getTargetScope(targetScope);
    return new CreateReminderUseCase(targetScope.getInstance(RemindersRepositoryV2.class), targetScope.getInstance(SyncManager.class));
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
