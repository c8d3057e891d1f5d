package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.PostApi2;

public final class PostApiRxProvider implements Provider<PostApi2> {
    private final Retrofit retrofit;

    @Inject
    public PostApiRxProvider(@RxRetrofit Retrofit retrofit) {
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public PostApi2 get() {
        // Every get() asks Retrofit for a new PostApi2 implementation; the check keeps a null
        // from reaching callers.
        Object api = retrofit.create(PostApi2.class);
        if (api == null)
            throw new NullPointerException();
        return (PostApi2) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
