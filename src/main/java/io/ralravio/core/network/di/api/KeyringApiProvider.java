/*
 * Supplies KeyringApi from the Retrofit injected under the EitherRetrofit qualifier; each get()
 * returns a new proxy over that one held Retrofit.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.KeyringApi;

public final class KeyringApiProvider
    implements Provider<KeyringApi> {
  private final Retrofit retrofit;

  @Inject public KeyringApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public KeyringApi get() {
    return KeyringApiProvider.this.retrofit.create(KeyringApi.class);
  }

  @EitherRetrofit
  private static void getRetrofit$annotations() {
  }
}
