/*
 * Toothpick factory for ObserveChatChangesUseCase that resolves ChatsRepositoryV2 from the
 * supplied scope and passes it to the constructor. All annotation queries return false and
 * getTargetScope returns its input, so a fresh use case is built on each call against the caller's
 * bindings.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveChatChangesUseCase__Factory implements Factory<ObserveChatChangesUseCase> {
  @Override
  public ObserveChatChangesUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    ChatsRepositoryV2 chatsRepository = targetScope.getInstance(ChatsRepositoryV2.class);
    return new ObserveChatChangesUseCase(chatsRepository);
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
