/*
 * Builds SetChatAdminUseCase for Toothpick from a ChatsRepositoryV2 found in the requesting scope.
 */
package io.ralravio.core.domain.member;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked"})
public final class SetChatAdminUseCase__Factory implements Factory<SetChatAdminUseCase> {
  @Override
  public SetChatAdminUseCase createInstance(Scope scope) {
    return new SetChatAdminUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.chats.repository.ChatsRepositoryV2.class));
  }

  // Returning the argument as is keeps resolution in the caller's scope, so the repository must be
  // bound there or in a parent.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Returning false here keeps instances out of releasable handling.
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
