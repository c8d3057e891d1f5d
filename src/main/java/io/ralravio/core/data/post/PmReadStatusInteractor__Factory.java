/*
 * Toothpick factory that resolves a WebsocketClient from the requesting scope and wraps it in a
 * new PmReadStatusInteractor.
 */
package io.ralravio.core.data.post;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

public final class PmReadStatusInteractor__Factory implements Factory<PmReadStatusInteractor> {
  @Override
  public PmReadStatusInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebsocketClient websocketClient = targetScope.getInstance(WebsocketClient.class);
    return new PmReadStatusInteractor(websocketClient);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the caller's scope as the target, with every flag false, means no instance is kept, so
    // every request gets a fresh interactor.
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
