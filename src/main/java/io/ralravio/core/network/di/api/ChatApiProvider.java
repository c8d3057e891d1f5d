/*
 * Supplies ChatApi from the Retrofit bound under the EitherRetrofit qualifier, so chat calls go
 * through that Retrofit's HTTP client and base URL; nothing is cached between get calls.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ChatApi;

public final class ChatApiProvider implements Provider<ChatApi> {
  private final Retrofit retrofit;

  @Inject
  public ChatApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public ChatApi get() {
    final ChatApi api = retrofit.create(ChatApi.class);
    return api;
  }
}
