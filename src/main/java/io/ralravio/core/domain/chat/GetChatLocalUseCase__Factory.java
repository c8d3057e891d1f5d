/*
 * Toothpick factory for GetChatLocalUseCase: createInstance resolves ChatDelegate from the given
 * scope and wraps it in a new use case on each call. The five annotation queries all return false
 * and getTargetScope returns its argument unchanged, so no scope or caching rules apply.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChatLocalUseCase__Factory implements Factory<GetChatLocalUseCase> {
  @Override
  public GetChatLocalUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class);
    return new GetChatLocalUseCase(chatDelegate);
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
