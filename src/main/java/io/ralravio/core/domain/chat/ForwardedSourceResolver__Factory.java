/*
 * Creates the ForwardedSourceResolver for Toothpick in the root scope, where it is flagged as both
 * singleton and scoped. Its four dependencies are resolved from the root scope before the
 * constructor runs.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SessionCleanerRegistry;

public final class ForwardedSourceResolver__Factory implements Factory<ForwardedSourceResolver> {
  @Override
  public ForwardedSourceResolver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
    SessionCleanerRegistry registry = targetScope.getInstance(SessionCleanerRegistry.class);
    return new ForwardedSourceResolver(
        chatDelegate, usersRepository, actionDispatcher, registry);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation returning true, this tells the container to keep one
    // instance in the target scope and reuse it.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the root scope is used, both the lookups and the kept instance live there, and
    // bindings made only in child scopes cannot be seen.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
