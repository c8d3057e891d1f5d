/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a PresenceApi: the constructor
 * stores that Retrofit, and each get() call asks it to create a PresenceApi implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PresenceApi;

public final class PresenceApiProvider implements Provider<PresenceApi> {
    private final Retrofit retrofit;

    @Inject
    public PresenceApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Null check on the injected Retrofit, which get() needs.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PresenceApi get() {
        // The Object from create is checked for null before it is cast to PresenceApi, so a null
        // result surfaces as an exception.
        Object api = retrofit.create(PresenceApi.class);
        if (api == null)
            throw new NullPointerException();
        return (PresenceApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
