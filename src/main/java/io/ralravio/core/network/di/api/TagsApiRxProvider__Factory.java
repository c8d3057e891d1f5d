/*
 * Creates TagsApiRxProvider for Toothpick from the Retrofit bound under the RxRetrofit qualifier
 * name in the requesting scope. Every flag method returns false and getTargetScope returns its
 * argument, so a new provider is built on each request.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TagsApiRxProvider__Factory implements Factory<TagsApiRxProvider> {
  @Override
  public TagsApiRxProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier is matched by this exact string, which must stay equal to the RxRetrofit
    // annotation's full class name.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.RxRetrofit");
    return new TagsApiRxProvider(retrofit);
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
