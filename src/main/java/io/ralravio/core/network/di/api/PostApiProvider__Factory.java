/*
 * Toothpick factory for PostApiProvider: createInstance resolves the Retrofit named after the
 * EitherRetrofit qualifier in the target scope and passes it to the constructor; the remaining
 * methods report no caching annotations.
 */
package io.ralravio.core.network.di.api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PostApiProvider__Factory implements Factory<io.ralravio.core.network.di.api.PostApiProvider> {
  @Override
  public io.ralravio.core.network.di.api.PostApiProvider createInstance(Scope scope) {
    // The lookup name must equal the qualifier on the constructor parameter; a Retrofit bound
    // without that name does not satisfy it.
    retrofit2.Retrofit retrofit = getTargetScope(scope).getInstance(retrofit2.Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
        return new io.ralravio.core.network.di.api.PostApiProvider(retrofit
    );
  }

  // Keeps resolution in the caller's scope; the false flags below mean no scope, singleton or
  // releasable handling.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
