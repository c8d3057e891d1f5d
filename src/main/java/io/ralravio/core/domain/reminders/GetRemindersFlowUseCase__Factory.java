/*
 * Toothpick binds this factory unscoped: getTargetScope returns the scope it is given and each
 * annotation check answers false, so every createInstance call builds a new use case with no
 * caching.
 */
package io.ralravio.core.domain.reminders;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ReminderStorage;

/**
 * Toothpick factory that builds GetRemindersFlowUseCase from the ReminderStorage
 * of the given scope.
 */
public final class GetRemindersFlowUseCase__Factory implements Factory<GetRemindersFlowUseCase> {
  @Override
  public GetRemindersFlowUseCase createInstance(Scope targetScope) {
    // Resolving through getTargetScope keeps the lookup in whatever scope that method picks; today
    // that is the caller's own scope.
    targetScope = getTargetScope(targetScope);
    return new GetRemindersFlowUseCase(targetScope.getInstance(ReminderStorage.class));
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
