/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into a PostApiV2: the constructor
 * stores it, and each get() call has Retrofit create a PostApiV2 implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PostApiV2;

public final class PostApiV2Provider implements Provider<PostApiV2> {
    private final Retrofit retrofit;

    @Inject
    public PostApiV2Provider(@EitherRetrofit Retrofit retrofit) {
        // Rejects a null Retrofit so get() always has one to call.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PostApiV2 get() {
        // create is typed as Object here, so null is refused before the cast to PostApiV2.
        Object api = retrofit.create(PostApiV2.class);
        if (api == null)
            throw new NullPointerException();
        return (PostApiV2) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
