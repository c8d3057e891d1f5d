/*
 * Toothpick factory that assembles a RalravioWebSocketTransportImpl from two lookups in the target
 * scope: an OkHttpClient and the unnamed RequestFactory binding. All annotation flags return false
 * and the target scope is the caller's own, so each injection gets a new transport.
 */
package io.ralravio.core.network.socket;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.RequestFactory;
import okhttp3.OkHttpClient;

public final class RalravioWebSocketTransportImpl__Factory implements Factory<RalravioWebSocketTransportImpl> {
  @Override
  public RalravioWebSocketTransportImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The client is looked up under the name "io.ralravio.core.di.WsOkHttp". The binding must use
    // that exact name, because an unnamed OkHttpClient binding does not satisfy this lookup.
    OkHttpClient okHttpProvider = targetScope.getInstance(OkHttpClient.class, "io.ralravio.core.di.WsOkHttp");
    RequestFactory requestFactory = targetScope.getInstance(RequestFactory.class);
    return new RalravioWebSocketTransportImpl(okHttpProvider, requestFactory);
  }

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
  public boolean hasProvidesSingletonAnnotation() {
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
