/*
 * Supplies AuthService instances by asking the Retrofit bound under the EitherRetrofit qualifier
 * to implement the interface, so every call shares that Retrofit's client, converter and base URL.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AuthService;

public final class AuthApiProvider implements Provider<AuthService> {
  private final Retrofit retrofit;

  @Inject
  public AuthApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public AuthService get() {
    final AuthService service = retrofit.create(AuthService.class);
    return service;
  }
}
