/*
 * Turns the Retrofit bound under the RxRetrofit qualifier into a PostApiRx: the constructor keeps
 * that Retrofit, and each get() call creates a PostApiRx implementation from it.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PostApiRx;

public final class PostApiRxProvider implements Provider<PostApiRx> {
    private final Retrofit retrofit;

    @Inject
    public PostApiRxProvider(@RxRetrofit Retrofit retrofit) {
        // Null guard so an absent Retrofit fails at construction rather than inside get().
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PostApiRx get() {
        // The Object from create is null-checked, then cast to PostApiRx.
        Object api = retrofit.create(PostApiRx.class);
        if (api == null)
            throw new NullPointerException();
        return (PostApiRx) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
