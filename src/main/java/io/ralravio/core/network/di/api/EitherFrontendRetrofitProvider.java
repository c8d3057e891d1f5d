/*
 * Builds a Retrofit aimed at the frontend address of the default Endpoint, using the
 * EitherOkHttp-qualified OkHttpClient and the injected Gson for body conversion.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import io.ralravio.core.di.EitherOkHttp;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.Endpoint;
import okhttp3.OkHttpClient;
import unnamed.ParameterizedCallAdapterFactory;

public final class EitherFrontendRetrofitProvider implements Provider<Retrofit> {
  private final OkHttpClient okHttpClient;

  private final Gson gson;

  @Inject
  public EitherFrontendRetrofitProvider(@EitherOkHttp OkHttpClient okHttpClient, Gson gson) {
    this.okHttpClient = okHttpClient;
    this.gson = gson;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on each get call. Retrofit's builder rejects a base URL whose path
    // does not end in a slash, so the frontend address has to end with one.
    final Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(new ParameterizedCallAdapterFactory())
        .client(okHttpClient)
        .baseUrl(Endpoint.Companion.getDEFAULT().getFrontend())
        .build();
    return retrofit;
  }
}
