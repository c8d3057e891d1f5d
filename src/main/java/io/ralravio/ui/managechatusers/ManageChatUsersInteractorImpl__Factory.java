/*
 * Builds ManageChatUsersInteractorImpl for Toothpick from the chats and users repositories found
 * in the requesting scope. getTargetScope hands back that same scope, so createInstance resolves
 * both repositories there, and every flag method answers false, so no instance is cached and each
 * request yields a new interactor.
 */
package io.ralravio.ui.managechatusers;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ManageChatUsersInteractorImpl, which ManageUsersFragment binds with toClass: its two
 * dependencies are resolved from the caller's scope.
 */
public final class ManageChatUsersInteractorImpl__Factory implements Factory<ManageChatUsersInteractorImpl> {
  @Override
  public ManageChatUsersInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments go in constructor order, the chats repository before the users repository.
    return new ManageChatUsersInteractorImpl(
        targetScope.getInstance(ChatsRepository.class),
        targetScope.getInstance(UsersRepository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
