/*
 * Supplies ReminderApi2 implementations built by the Retrofit instance injected under the
 * RxRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ReminderApi2;

public final class ReminderApiRxProvider implements Provider<ReminderApi2> {
    private final Retrofit retrofit;

    @RxRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public ReminderApiRxProvider(@RxRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public ReminderApi2 get() {
        // A new proxy is created on every get call; the cast narrows the Object returned here to
        // the interface type.
        Object create = this.retrofit.create(ReminderApi2.class);
        return (ReminderApi2) create;
    }
}
