/*
 * Supplies BookmarkApiRx by letting the Retrofit bound under the RxRetrofit qualifier implement
 * the interface; each get call asks Retrofit for a new implementation and stores nothing.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.BookmarkApiRx;

public final class BookmarkApiRxProvider implements Provider<BookmarkApiRx> {
  private final Retrofit retrofit;

  @Inject
  public BookmarkApiRxProvider(@RxRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BookmarkApiRx get() {
    final BookmarkApiRx api = retrofit.create(BookmarkApiRx.class);
    return api;
  }
}
