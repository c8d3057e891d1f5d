/*
 * Constructs ChatApiProvider for Toothpick with no scoping: getTargetScope hands back the
 * requesting scope unchanged, and createInstance resolves the qualified Retrofit there before
 * calling the constructor.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatApiProvider__Factory implements Factory<ChatApiProvider> {
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }

  @Override
  public ChatApiProvider createInstance(final Scope scope) {
    Retrofit retrofit;
    // The qualifier is matched by name, so this text must stay equal to the EitherRetrofit
    // annotation's fully qualified name.
    retrofit = getTargetScope(scope).getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new ChatApiProvider(retrofit);
  }
}
