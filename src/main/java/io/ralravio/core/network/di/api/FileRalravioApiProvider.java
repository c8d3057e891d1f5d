/*
 * Supplies FileRalravioApi from the Retrofit injected under the EitherRetrofit qualifier, the same
 * binding the FileApiV2, keyring and main API providers use.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.FileRalravioApi;

public final class FileRalravioApiProvider
    implements Provider<FileRalravioApi> {
  private final Retrofit retrofit;

  @Inject public FileRalravioApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public FileRalravioApi get() {
    // Each get() call creates a new FileRalravioApi proxy from the shared Either-qualified
    // Retrofit.
    return FileRalravioApiProvider.this.retrofit.create(FileRalravioApi.class);
  }

  /**
   * Only carries the EitherRetrofit annotation, matching the constructor parameter; the body is
   * empty.
   */
  @EitherRetrofit
  private static void getRetrofit$annotations() {
  }
}
