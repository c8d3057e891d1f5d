/*
 * Creates FileRalravioApiProvider from the scope it is handed, resolving the Retrofit by the
 * EitherRetrofit name. The target scope is the given one and all flags are false, so each lookup
 * produces a fresh provider rather than a cached one.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class FileRalravioApiProvider__Factory implements Factory<FileRalravioApiProvider> {
  @Override
  public FileRalravioApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This name is what makes Toothpick pick the Either-qualified Retrofit; an unnamed lookup
    // would resolve a different binding.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new FileRalravioApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
