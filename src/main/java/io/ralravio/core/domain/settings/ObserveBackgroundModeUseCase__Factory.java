/*
 * Toothpick factory for ObserveBackgroundModeUseCase: each createInstance call looks up
 * MessageDisplayRepository in the scope from getTargetScope and constructs a fresh
 * ObserveBackgroundModeUseCase with it.
 */
package io.ralravio.core.domain.settings;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.MessageDisplayRepository;

public final class ObserveBackgroundModeUseCase__Factory implements Factory<ObserveBackgroundModeUseCase> {
  @Override public ObserveBackgroundModeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessageDisplayRepository settingsRepository = targetScope.getInstance(MessageDisplayRepository.class);
    return new ObserveBackgroundModeUseCase(settingsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The requesting scope is the target unchanged, and because every annotation flag is false,
   * instances are neither cached as singletons nor bound to a scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
