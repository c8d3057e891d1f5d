/*
 * Builds GetOrCreatePmChatUseCase for Toothpick by fetching its only dependency,
 * ChatsRepositoryV2, from the requesting scope and passing it to the constructor. Every annotation
 * flag returns false, so Toothpick neither keeps a single instance nor binds one to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrCreatePmChatUseCase__Factory implements Factory<GetOrCreatePmChatUseCase> {
  @Override
  public GetOrCreatePmChatUseCase createInstance(Scope scope) {
    // Resolved through getTargetScope, which here is the caller's own scope.
    ChatsRepositoryV2 localChatsRepositoryV2 = getTargetScope(scope).getInstance(ChatsRepositoryV2.class);
    return new GetOrCreatePmChatUseCase(localChatsRepositoryV2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
