/*
 * Toothpick factory that creates a SyncPostsUseCase. It first resolves a ChatsRepositoryV2 from
 * the given scope and passes it to the constructor.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SyncPostsUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SyncPostsUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SyncPostsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor keeps nothing, but this lookup still runs, so the scope must be able to
    // provide a ChatsRepositoryV2 for the build to succeed.
    io.ralravio.core.data.chats.repository.ChatsRepositoryV2 param1 = targetScope.getInstance(io.ralravio.core.data.chats.repository.ChatsRepositoryV2.class);
    return new io.ralravio.core.domain.chat.SyncPostsUseCase(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, marking the class as unscoped, not a singleton and not releasable.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
