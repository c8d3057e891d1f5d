/*
 * Builds a new AddUsersToChatInteractorImpl on each request from four lookups in the requesting
 * scope. Every annotation flag is false, so Toothpick keeps no instance, and two lookups give two
 * interactors.
 */
package io.ralravio.ui.addUsersToChat;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AddUsersToChatInteractorImpl, which AddUsersToChatFragment binds with toClass: its four
 * dependencies are resolved from the caller's scope.
 */
public final class AddUsersToChatInteractorImpl__Factory implements Factory<AddUsersToChatInteractorImpl> {
  @Override
  public AddUsersToChatInteractorImpl createInstance(Scope scope) {
    // getTargetScope returns the scope as given, so the four lookups resolve from the caller's
    // scope or its parents, not from the root.
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's order: ChatDelegate, UsersRepository, CompleteManager,
    // ChatsRepository. The four types all differ, so a swap fails to compile.
    return new AddUsersToChatInteractorImpl(
        targetScope.getInstance(ChatDelegate.class),
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(CompleteManager.class),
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
