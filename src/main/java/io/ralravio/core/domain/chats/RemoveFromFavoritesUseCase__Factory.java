/*
 * Constructs RemoveFromFavoritesUseCase for Toothpick by looking up a ChatsRepository in the
 * requesting scope and passing it in. All annotation flags are false, so instances are neither
 * singletons nor bound to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveFromFavoritesUseCase__Factory implements Factory<RemoveFromFavoritesUseCase> {
  @Override
  public RemoveFromFavoritesUseCase createInstance(Scope scope) {
    // Looked up in the scope from getTargetScope, which is the caller's own.
    ChatsRepository localChatsRepository = getTargetScope(scope).getInstance(ChatsRepository.class);
    return new RemoveFromFavoritesUseCase(localChatsRepository);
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
