/*
 * Builds the Retrofit for the main API address: the EitherOkHttp-qualified client, Gson
 * conversion, the parameterized call adapter, and the default Endpoint's API address as base URL.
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

public final class EitherRetrofitProvider implements Provider<Retrofit> {
  private final OkHttpClient okHttpClient;

  private final Gson gson;

  @Inject
  public EitherRetrofitProvider(@EitherOkHttp OkHttpClient okHttpClient, Gson gson) {
    this.okHttpClient = okHttpClient;
    this.gson = gson;
  }

  @Override
  public Retrofit get() {
    // Differs from the frontend Retrofit only in its base URL. As there, the address must end with
    // a slash or Retrofit's builder throws.
    final Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(new ParameterizedCallAdapterFactory())
        .client(okHttpClient)
        .baseUrl(Endpoint.Companion.getDEFAULT().getApi())
        .build();
    return retrofit;
  }
}
