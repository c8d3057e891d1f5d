/*
 * Toothpick factory for RalravioApiRxProvider: createInstance resolves a Retrofit from the scope
 * that getTargetScope returns and passes it to the provider's constructor, while the flag methods
 * report that the provider carries no scope, singleton or releasable annotation.
 */
package io.ralravio.core.network.di.api;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Looks up Retrofit under the name io.ralravio.core.di.RxRetrofit, so this provider gets the
 * Rx-flavoured Retrofit instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RalravioApiRxProvider__Factory implements Factory<io.ralravio.core.network.di.api.RalravioApiRxProvider> {
  @Override
  public io.ralravio.core.network.di.api.RalravioApiRxProvider createInstance(Scope scope) {
    retrofit2.Retrofit retrofit = getTargetScope(scope).getInstance(retrofit2.Retrofit.class, "io.ralravio.core.di.RxRetrofit");
        return new io.ralravio.core.network.di.api.RalravioApiRxProvider(retrofit
    );
  }

  // Returning the given scope means the Retrofit lookup runs in the requester's own scope rather
  // than a parent or annotated one.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // With every flag false, Toothpick does not cache the provider in a scope or as a singleton, so
  // each resolution can build a new one.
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
