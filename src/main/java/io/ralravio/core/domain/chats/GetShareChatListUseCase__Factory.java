/*
 * Creates GetShareChatListUseCase for Toothpick from a ChatUIDelegate and a DispatcherProvider,
 * both taken from the requesting scope. All five annotation flags are false.
 */
package io.ralravio.core.domain.chats;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetShareChatListUseCase__Factory implements Factory<GetShareChatListUseCase> {
  @Override
  public GetShareChatListUseCase createInstance(Scope scope) {
    // The target scope is looked up once and reused for both dependencies.
    Scope localScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order: the delegate first, then the dispatcher
    // provider.
    return new GetShareChatListUseCase(localScope.getInstance(ChatUIDelegate.class), localScope.getInstance(DispatcherProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
