package io.ralravio.ui.startpm;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for StartPMInteractorImpl, which NewPmFragment binds with toClass: its two
 * repositories are resolved from the caller's scope.
 */
public final class StartPMInteractorImpl__Factory implements Factory<StartPMInteractorImpl> {
  @Override
  public StartPMInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new StartPMInteractorImpl(
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(ChatsRepository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Unscoped: every request builds a new instance.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
