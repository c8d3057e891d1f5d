/*
 * Supplies XCallSessionApi implementations built by the Retrofit instance injected under the
 * EitherRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.XCallSessionApi;

public final class XCallSessionApiProvider implements Provider<XCallSessionApi> {
    private final Retrofit retrofit;

    @EitherRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public XCallSessionApiProvider(@EitherRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public XCallSessionApi get() {
        // A new proxy is created on every get call; the cast only narrows the Object local to the
        // interface.
        Object create = this.retrofit.create(XCallSessionApi.class);
        return (XCallSessionApi) create;
    }
}
