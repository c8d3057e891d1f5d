/*
 * Creates TagsApiProvider for Toothpick by fetching the Retrofit named after the EitherRetrofit
 * qualifier from the requesting scope. All flag methods return false and the target scope is the
 * one passed in, so no instance is kept between calls.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class TagsApiProvider__Factory implements Factory<TagsApiProvider> {
  @Override
  public TagsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This exact name string selects the EitherRetrofit binding rather than the RxRetrofit one.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new TagsApiProvider(retrofit);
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
