/*
 * Supplies RalravioApiRx from the Retrofit bound under the RxRetrofit qualifier, a separate
 * binding from the EitherRetrofit used by RalravioApiProvider; each get() creates a new proxy from
 * the held Retrofit.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.RalravioApiRx;

public final class RalravioApiRxProvider implements Provider<RalravioApiRx> {
  private final Retrofit retrofit;

  @Inject public RalravioApiRxProvider(@RxRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public RalravioApiRx get() {
    return RalravioApiRxProvider.this.retrofit.create(RalravioApiRx.class);
  }

  @RxRetrofit
  private static void getRetrofit$annotations() {
  }
}
