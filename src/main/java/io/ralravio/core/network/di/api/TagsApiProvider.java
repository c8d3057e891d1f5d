/*
 * Supplies ChatTagsApi2 implementations built by the Retrofit instance injected under the
 * EitherRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ChatTagsApi2;

public final class TagsApiProvider implements Provider<ChatTagsApi2> {
    private final Retrofit retrofit;

    @EitherRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public TagsApiProvider(@EitherRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public ChatTagsApi2 get() {
        // Every get call creates a new proxy; the cast narrows the Object local to the interface
        // type.
        Object create = this.retrofit.create(ChatTagsApi2.class);
        return (ChatTagsApi2) create;
    }
}
