/*
 * Toothpick factory that builds AddToFavoritesUseCase by looking up a ChatsRepository, an
 * EditRepository and a RemoveChatFromSectionUseCase in the scope it is given. getTargetScope
 * returns that scope unchanged, and every annotation check returns false.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.domain.sections.RemoveChatFromSectionUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class AddToFavoritesUseCase__Factory implements Factory<AddToFavoritesUseCase> {
  @Override
  public AddToFavoritesUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // Lookups run in the constructor's parameter order, so a dependency that cannot be obtained
    // surfaces before the use case exists.
    return new AddToFavoritesUseCase(
        targetScope.getInstance(ChatsRepository.class),
        targetScope.getInstance(EditRepository.class),
        targetScope.getInstance(RemoveChatFromSectionUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
