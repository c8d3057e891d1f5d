package io.ralravio.core.network.di.api;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.OkHttpProvider;

public final class WsOkHttpClientProvider__Factory implements Factory<WsOkHttpClientProvider> {
  @Override
  public WsOkHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unqualified lookup, the same OkHttpProvider binding that RetrofitProviderRx's factory asks
    // for.
    OkHttpProvider sharedClient = targetScope.getInstance(OkHttpProvider.class);
    return new WsOkHttpClientProvider(sharedClient);
  }

  /**
   * All flags are false, and getTargetScope keeps the caller's scope.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
