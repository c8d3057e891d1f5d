/*
 * Supplies ResolveReminderChatTitleUseCase to Toothpick through its no-argument constructor. All
 * five annotation flags answer false.
 */
package io.ralravio.core.domain.reminders;


import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds ResolveReminderChatTitleUseCase from the given scope. */
public final class ResolveReminderChatTitleUseCase__Factory implements Factory<ResolveReminderChatTitleUseCase> {
  @Override
  public ResolveReminderChatTitleUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // The class takes no constructor arguments, so a new object comes from each call. With every
    // flag false, nothing here asks Toothpick to keep the instance.
    return new ResolveReminderChatTitleUseCase();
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
