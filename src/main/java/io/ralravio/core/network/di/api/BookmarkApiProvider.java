package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.BookmarkApi;

public final class BookmarkApiProvider implements Provider<BookmarkApi> {
  private final Retrofit retrofit;

  @Inject
  public BookmarkApiProvider(@EitherRetrofit Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public BookmarkApi get() {
    // Every call returns a new service proxy over the same Retrofit.
    final BookmarkApi api = retrofit.create(BookmarkApi.class);
    return api;
  }
}
