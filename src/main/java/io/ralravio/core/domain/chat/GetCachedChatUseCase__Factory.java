/*
 * Builds a GetCachedChatUseCase for Toothpick by looking up its single ChatDelegate dependency in
 * the scope it is given and passing it to the constructor. Every annotation flag reports false, so
 * the factory asks for no scope binding, singleton or releasable handling.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCachedChatUseCase__Factory implements Factory<GetCachedChatUseCase> {
  @Override
  public GetCachedChatUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the lookup runs against the caller's scope.
    final Scope targetScope = getTargetScope(scope);
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class);
    return new GetCachedChatUseCase(chatDelegate);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
