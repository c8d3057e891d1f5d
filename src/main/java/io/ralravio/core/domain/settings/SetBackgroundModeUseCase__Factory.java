/*
 * Toothpick factory for SetBackgroundModeUseCase: createInstance resolves MessageDisplayRepository
 * from the target scope and constructs a new SetBackgroundModeUseCase with it on every call.
 */
package io.ralravio.core.domain.settings;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.MessageDisplayRepository;

public final class SetBackgroundModeUseCase__Factory implements Factory<SetBackgroundModeUseCase> {
  @Override public SetBackgroundModeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MessageDisplayRepository settingsRepository = targetScope.getInstance(MessageDisplayRepository.class);
    return new SetBackgroundModeUseCase(settingsRepository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The target scope is simply the caller's, and with every flag false the factory applies no
   * singleton caching or scope binding.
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
