/*
 * Turns the Retrofit bound under the RxRetrofit qualifier into a PresenceApiRx: the constructor
 * keeps that Retrofit, and each get() call creates a PresenceApiRx implementation from it.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PresenceApiRx;

public final class PresenceApiRxProvider implements Provider<PresenceApiRx> {
    private final Retrofit retrofit;

    @Inject
    public PresenceApiRxProvider(@RxRetrofit Retrofit retrofit) {
        // Refuses a null Retrofit so that get() never runs without one.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PresenceApiRx get() {
        // create returns Object here, so a null result throws before the cast to PresenceApiRx.
        Object api = retrofit.create(PresenceApiRx.class);
        if (api == null)
            throw new NullPointerException();
        return (PresenceApiRx) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
