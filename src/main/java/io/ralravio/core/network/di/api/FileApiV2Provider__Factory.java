/*
 * Creates FileApiV2Provider from the scope it is handed, passing in the Retrofit bound under the
 * EitherRetrofit name. getTargetScope returns that same scope and every flag is false, so nothing
 * is cached and each lookup builds a new provider.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class FileApiV2Provider__Factory implements Factory<FileApiV2Provider> {
  @Override
  public FileApiV2Provider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick matches this string against the qualifier's full class name, so renaming or moving
    // that annotation means updating it here.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new FileApiV2Provider(retrofit);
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
