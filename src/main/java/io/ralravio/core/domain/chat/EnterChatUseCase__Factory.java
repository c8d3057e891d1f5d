package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new EnterChatUseCase on each request, using a chats repository resolved from the
 * requesting scope. All annotation flags are false, so no instance is cached.
 */
public final class EnterChatUseCase__Factory implements Factory<EnterChatUseCase> {
  @Override
  public EnterChatUseCase createInstance(Scope scope) {
    ChatsRepositoryV2 chatsRepository =
        getTargetScope(scope).getInstance(ChatsRepositoryV2.class);
    return new EnterChatUseCase(chatsRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
