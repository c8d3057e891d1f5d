/*
 * Supplies ApiService from the Retrofit injected under the EitherRetrofit qualifier; every get()
 * returns a new proxy over that one held Retrofit.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ApiService;

public final class RalravioApiProvider implements Provider<ApiService> {
  private final Retrofit retrofit;

  @Inject public RalravioApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public ApiService get() {
    return retrofit.create(ApiService.class);
  }

  @EitherRetrofit
  private static void getRetrofit$annotations() {
  }
}
