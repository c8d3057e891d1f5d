/*
 * Supplies ChatApiV2 by having the Retrofit bound under the EitherRetrofit qualifier implement it,
 * which is the same qualified binding that ChatApiProvider uses for ChatApi.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ChatApiV2;

public final class ChatApiV2Provider implements Provider<ChatApiV2> {
  private final Retrofit retrofit;

  @Inject
  public ChatApiV2Provider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public ChatApiV2 get() {
    final ChatApiV2 api = retrofit.create(ChatApiV2.class);
    return api;
  }
}
