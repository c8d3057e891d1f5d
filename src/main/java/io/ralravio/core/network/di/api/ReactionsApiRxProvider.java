/*
 * Turns the Retrofit bound under the RxRetrofit qualifier into a ReactionsApiRx: the constructor
 * stores that Retrofit, and each get() call creates a ReactionsApiRx implementation from it.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ReactionsApiRx;

public final class ReactionsApiRxProvider implements Provider<ReactionsApiRx> {
    private final Retrofit retrofit;

    @Inject
    public ReactionsApiRxProvider(@RxRetrofit Retrofit retrofit) {
        // Null guard so the provider cannot exist without a Retrofit.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public ReactionsApiRx get() {
        // create returns Object in this code, so a null result throws before the cast to
        // ReactionsApiRx.
        Object api = retrofit.create(ReactionsApiRx.class);
        if (api == null)
            throw new NullPointerException();
        return (ReactionsApiRx) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
