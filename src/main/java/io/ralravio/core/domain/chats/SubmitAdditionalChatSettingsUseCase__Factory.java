/*
 * Lets Toothpick create SubmitAdditionalChatSettingsUseCase by fetching ChatsRepositoryV2 from the
 * scope that asks and passing it to the constructor. Every annotation flag returns false, so no
 * single instance is kept and none is tied to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class SubmitAdditionalChatSettingsUseCase__Factory implements Factory<SubmitAdditionalChatSettingsUseCase> {
  @Override
  public SubmitAdditionalChatSettingsUseCase createInstance(Scope scope) {
    ChatsRepositoryV2 localChatsRepositoryV2 = getTargetScope(scope).getInstance(ChatsRepositoryV2.class);
    return new SubmitAdditionalChatSettingsUseCase(localChatsRepositoryV2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returned unchanged, so the repository lookup runs in the requesting scope.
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
