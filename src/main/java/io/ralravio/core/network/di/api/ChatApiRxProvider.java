/*
 * Supplies ChatApiRx via Retrofit.create on the Retrofit bound under the RxRetrofit qualifier; the
 * implementation is built on each get call rather than stored.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ChatApiRx;

public final class ChatApiRxProvider implements Provider<ChatApiRx> {
  private final Retrofit retrofit;

  @Inject
  public ChatApiRxProvider(@RxRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public ChatApiRx get() {
    final ChatApiRx api = retrofit.create(ChatApiRx.class);
    return api;
  }
}
