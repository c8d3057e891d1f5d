package io.ralravio.ui.userinfo;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AddUserNoteInteractorImpl, which its screen binds with toClass: its one dependency, the
 * UsersRepository, is resolved from the caller's scope.
 */
public final class AddUserNoteInteractorImpl__Factory implements Factory<AddUserNoteInteractorImpl> {
  @Override
  public AddUserNoteInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AddUserNoteInteractorImpl(targetScope.getInstance(UsersRepository.class));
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
