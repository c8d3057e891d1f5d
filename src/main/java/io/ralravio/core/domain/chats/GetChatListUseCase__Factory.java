/*
 * Creates a new GetChatListUseCase on every createInstance call. getTargetScope passes the
 * incoming scope through, and all five annotation checks return false, so no singleton, releasable
 * or scope binding is declared.
 */
package io.ralravio.core.domain.chats;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

/**
 * Toothpick factory that builds GetChatListUseCase from the ChatUIDelegate and DispatcherProvider
 * in the given scope.
 */
public final class GetChatListUseCase__Factory implements Factory<GetChatListUseCase> {
  @Override
  public GetChatListUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // The two lookups are passed by position and must follow the constructor's parameter order.
    return new GetChatListUseCase(
        targetScope.getInstance(ChatUIDelegate.class),
        targetScope.getInstance(DispatcherProvider.class));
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
