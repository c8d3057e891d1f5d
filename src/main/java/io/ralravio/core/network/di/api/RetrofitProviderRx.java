/*
 * Builds a Retrofit configured for RxJava 2 from an injected OkHttpClient and Gson.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.Endpoint;
import okhttp3.OkHttpClient;

public final class RetrofitProviderRx implements Provider<Retrofit> {
    private final Gson gson;
    private final OkHttpClient okHttpClient;

    @Inject
    public RetrofitProviderRx(OkHttpClient okHttpClient, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
    }

    @Override
    public Retrofit get() {
        // Gson converts bodies, the RxJava2 adapter lets interface methods return RxJava 2 types,
        // and the base URL comes from the default Endpoint's api value. A new Retrofit is built on
        // each get call.
        Retrofit build = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(this.gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(this.okHttpClient).baseUrl(Endpoint.Companion.getDEFAULT().getApi()).build();
        return build;
    }
}
