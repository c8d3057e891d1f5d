/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a PostApi: the constructor
 * stores it, and every get() call has Retrofit create a PostApi implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PostApi;

public final class PostApiProvider implements Provider<PostApi> {
    private final Retrofit retrofit;

    @Inject
    public PostApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Rejects a null Retrofit so the later create call always has an instance.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PostApi get() {
        // create yields Object in this code, so a null result throws before the cast to PostApi.
        Object api = retrofit.create(PostApi.class);
        if (api == null)
            throw new NullPointerException();
        return (PostApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
