/*
 * Supplies AuthApi by having the Retrofit bound under the RxRetrofit qualifier implement it; get
 * asks Retrofit for a fresh implementation on each call and keeps none.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AuthApi;

public final class AuthApiRxProvider implements Provider<AuthApi> {
  private final Retrofit retrofit;

  @Inject
  public AuthApiRxProvider(@RxRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public AuthApi get() {
    final AuthApi api = retrofit.create(AuthApi.class);
    return api;
  }
}
