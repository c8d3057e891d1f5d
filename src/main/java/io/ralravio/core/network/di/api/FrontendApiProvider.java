/*
 * Supplies FrontendApi from the Retrofit bound under the EitherFrontendRetrofit qualifier. This is
 * a separate binding from the EitherRetrofit that the file and keyring providers read; each get()
 * creates a new proxy.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherFrontendRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.FrontendApi;

public final class FrontendApiProvider
    implements Provider<FrontendApi> {
  private final Retrofit retrofit;

  @Inject public FrontendApiProvider(@EitherFrontendRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public FrontendApi get() {
    Retrofit retrofit = FrontendApiProvider.this.retrofit;
    return retrofit.create(FrontendApi.class);
  }

  @EitherFrontendRetrofit
  private static void getRetrofit$annotations() {
  }
}
