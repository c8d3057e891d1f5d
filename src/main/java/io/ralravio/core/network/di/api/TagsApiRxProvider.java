/*
 * Supplies ChatTagsApi implementations built by the Retrofit instance injected under the
 * RxRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ChatTagsApi;

public final class TagsApiRxProvider implements Provider<ChatTagsApi> {
    private final Retrofit retrofit;

    @RxRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public TagsApiRxProvider(@RxRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public ChatTagsApi get() {
        // A fresh proxy is created per get call; the cast narrows the Object local to the
        // interface.
        Object create = this.retrofit.create(ChatTagsApi.class);
        return (ChatTagsApi) create;
    }
}
