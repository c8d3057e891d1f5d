/*
 * Toothpick factory for SendTypingUseCase. It resolves the WebsocketClient by class from the scope
 * and hands it to the constructor.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SendTypingUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SendTypingUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SendTypingUseCase createInstance(Scope scope) {
    // The target scope is the scope passed in, so the client comes from wherever the request was
    // made.
    Scope targetScope = getTargetScope(scope);
    WebsocketClient param1 = targetScope.getInstance(WebsocketClient.class);
    return new io.ralravio.core.domain.chat.SendTypingUseCase(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, meaning no scope, singleton or releasable annotation is declared on the
    // class.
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
