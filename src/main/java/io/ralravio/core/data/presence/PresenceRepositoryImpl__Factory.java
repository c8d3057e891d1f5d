/*
 * Toothpick factory that builds PresenceRepositoryImpl from the scope it is given. It resolves the
 * schedulers, socket client and presence API by class alone, in the constructor's parameter order.
 * Every annotation flag returns false, and the target scope is the calling scope itself.
 */
package io.ralravio.core.data.presence;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceApiRx;
import unnamed.SchedulersProvider;
import unnamed.WebsocketClient;

public final class PresenceRepositoryImpl__Factory implements Factory<PresenceRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public PresenceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor. Each dependency is looked up without a
    // qualifier.
    return new PresenceRepositoryImpl(targetScope.getInstance(SchedulersProvider.class), targetScope.getInstance(WebsocketClient.class), targetScope.getInstance(PresenceApiRx.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
