/*
 * Toothpick factory that returns a new GetAdditionalChatSettingsUseCase on each createInstance
 * call, resolving ChatsRepositoryV2 from the scope passed in.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAdditionalChatSettingsUseCase__Factory implements Factory<GetAdditionalChatSettingsUseCase> {
  @Override
  public GetAdditionalChatSettingsUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    return new GetAdditionalChatSettingsUseCase(targetScope.getInstance(ChatsRepositoryV2.class));
  }

  /**
   * Returns the given scope unchanged, so the dependency comes from wherever the factory is
   * invoked.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This check and the four below all return false, so no singleton, releasable or scope
   * annotation is declared.
   */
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
