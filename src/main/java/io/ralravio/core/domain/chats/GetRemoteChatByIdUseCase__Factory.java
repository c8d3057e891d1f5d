/*
 * Supplies Toothpick with new GetRemoteChatByIdUseCase objects, each built around a ChatDelegate
 * looked up in the scope that asks. None of the annotation checks returns true, so no instance is
 * cached or tied to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRemoteChatByIdUseCase__Factory implements Factory<GetRemoteChatByIdUseCase> {
  @Override
  public GetRemoteChatByIdUseCase createInstance(Scope scope) {
    ChatDelegate localChatDelegate = getTargetScope(scope).getInstance(ChatDelegate.class);
    return new GetRemoteChatByIdUseCase(localChatDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged means the ChatDelegate comes from whichever scope made the
    // request.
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
