/*
 * Turns the Retrofit bound under the RxRetrofit qualifier into a PollApiRx: the constructor keeps
 * that Retrofit, and each get() call creates a PollApiRx implementation from it.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PollApiRx;

public final class PollApiRxProvider implements Provider<PollApiRx> {
    private final Retrofit retrofit;

    @Inject
    public PollApiRxProvider(@RxRetrofit Retrofit retrofit) {
        // Refuses a null Retrofit at injection time, so get() cannot fail on a missing instance
        // later.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PollApiRx get() {
        // The Object returned by create is checked for null and then cast to PollApiRx.
        Object api = retrofit.create(PollApiRx.class);
        if (api == null)
            throw new NullPointerException();
        return (PollApiRx) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
