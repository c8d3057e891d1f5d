/*
 * Builds a FileRalravioApiRx service whose calls go through RxJava 2 and whose JSON is converted
 * with the injected Gson. Unlike the Either-qualified providers, it makes its own Retrofit on
 * every get(), from the unqualified OkHttpClient and the file host in HostConfig.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.FileRalravioApiRx;
import unnamed.HostConfig;
import okhttp3.OkHttpClient;

public final class FileRalravioApiRxProvider
    implements Provider<FileRalravioApiRx> {
  private final OkHttpClient okHttpClient;

  private final Gson gson;

  private final HostConfig urlConfig;

  @Inject public FileRalravioApiRxProvider(OkHttpClient okHttpClient,
      Gson gson, HostConfig urlConfig) {
    this.okHttpClient = okHttpClient;
    this.gson = gson;
    this.urlConfig = urlConfig;
  }

  @Override
  public FileRalravioApiRx get() {
    // getFileHost() is read on each call, so a changed host reaches the next get(); Retrofit
    // rejects a base URL that is not HTTP(S) or whose path does not end in a slash.
    Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(FileRalravioApiRxProvider.this.gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).baseUrl(FileRalravioApiRxProvider.this.urlConfig.getFileHost()).build();
    return retrofit.create(FileRalravioApiRx.class);
  }
}
