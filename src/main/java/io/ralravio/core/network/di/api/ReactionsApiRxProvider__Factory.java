/*
 * Builds a ReactionsApiRxProvider for Toothpick. It takes the Retrofit bound under the RxRetrofit
 * qualifier name from the requesting scope and passes it to the constructor. All five flag methods
 * return false, so the factory declares no scope, singleton or releasable behaviour.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionsApiRxProvider__Factory implements Factory<ReactionsApiRxProvider> {
  @Override
  public ReactionsApiRxProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name string must equal the qualifier's full class name, or the lookup resolves a
    // different binding or none.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.RxRetrofit");
    return new ReactionsApiRxProvider(retrofit);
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
