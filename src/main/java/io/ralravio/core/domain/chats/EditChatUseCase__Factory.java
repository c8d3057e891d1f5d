/*
 * Toothpick factory that creates a fresh EditChatUseCase on each createInstance call, with the
 * ChatsRepositoryV2 taken from the scope it receives. getTargetScope passes that scope through
 * unchanged, and every annotation query answers false.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class EditChatUseCase__Factory implements Factory<EditChatUseCase> {
  @Override
  public EditChatUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // Only one dependency is resolved, matching the single constructor parameter.
    return new EditChatUseCase(targetScope.getInstance(ChatsRepositoryV2.class));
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
