/*
 * Supplies BookmarkService through Retrofit.create on the Retrofit bound under EitherRetrofit; the
 * type is implemented at runtime, so it must be an interface, and Retrofit rejects anything else
 * with an exception.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.BookmarkService;

public final class BookmarkApiProvider implements Provider<BookmarkService> {
  private final Retrofit retrofit;

  @Inject
  public BookmarkApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BookmarkService get() {
    final BookmarkService api = retrofit.create(BookmarkService.class);
    return api;
  }
}
