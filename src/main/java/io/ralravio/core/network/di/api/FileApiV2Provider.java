/*
 * Turns the Retrofit injected under the EitherRetrofit qualifier into a FileApiV2 service. The
 * Retrofit is kept for the provider's lifetime, and each get() asks it for a new proxy.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.FileApiV2;

public final class FileApiV2Provider implements Provider<FileApiV2> {
  private final Retrofit retrofit;

  @Inject
  public FileApiV2Provider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public FileApiV2 get() {
    return FileApiV2Provider.this.retrofit.create(FileApiV2.class);
  }

  @EitherRetrofit
  private static void getRetrofit$annotations() {
  }
}
