/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a CallApi: the constructor
 * stores that Retrofit, and each get() call has it create a CallApi implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RalravioCallApiProvider implements Provider<unnamed.CallApi> {
    private final Retrofit retrofit;

    @Inject
    public RalravioCallApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Null guard on the injected Retrofit, which get() depends on.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public unnamed.CallApi get() {
        // create is typed as Object here, so null is rejected before the cast to CallApi.
        Object api = retrofit.create(unnamed.CallApi.class);
        if (api == null)
            throw new NullPointerException();
        return (unnamed.CallApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
