/*
 * Toothpick factory for GetBackgroundModeUseCase: createInstance resolves a
 * MessageDisplayRepository from the target scope and returns a new GetBackgroundModeUseCase built
 * around it on every call.
 */
package io.ralravio.core.domain.settings;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.MessageDisplayRepository;

public final class GetBackgroundModeUseCase__Factory implements Factory<GetBackgroundModeUseCase> {
  @Override public GetBackgroundModeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessageDisplayRepository settingsRepository = targetScope.getInstance(MessageDisplayRepository.class);
    return new GetBackgroundModeUseCase(settingsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the given scope as is; with all flags false, the factory never marks its product as
   * singleton or releasable.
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
