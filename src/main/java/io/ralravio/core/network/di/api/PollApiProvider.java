/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a VoteApi: the constructor
 * stores that Retrofit, and each get() call asks it to create a VoteApi implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.VoteApi;

public final class PollApiProvider implements Provider<VoteApi> {
    private final Retrofit retrofit;

    @Inject
    public PollApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Null guard on the injected Retrofit, which get() depends on.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public VoteApi get() {
        // create is typed as Object here, so the result is null-checked before the cast to
        // VoteApi.
        Object api = retrofit.create(VoteApi.class);
        if (api == null)
            throw new NullPointerException();
        return (VoteApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
