/*
 * Creates a MessageDisplayRepositoryImpl for Toothpick from the SettingsRepository found in the
 * requesting scope.
 */
package io.ralravio.core.data.settings;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
final public class MessageDisplayRepositoryImpl__Factory implements Factory<MessageDisplayRepositoryImpl> {
  @Override
  public MessageDisplayRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    unnamed.SettingsRepository settingsRepository = targetScope.getInstance(unnamed.SettingsRepository.class);
    MessageDisplayRepositoryImpl messageDisplayRepositoryImpl = new MessageDisplayRepositoryImpl(settingsRepository);
    return messageDisplayRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves in the scope it is given. With every annotation flag false, no scope or singleton
    // annotation is reported, so each call makes a new repository, and each new repository reads
    // its initial flag value again.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
