/*
 * Supplies ReminderApi implementations built by the Retrofit instance injected under the
 * EitherRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.ReminderApi;

public final class ReminderApiProvider implements Provider<ReminderApi> {
    private final Retrofit retrofit;

    @EitherRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public ReminderApiProvider(@EitherRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public ReminderApi get() {
        // Each get call asks Retrofit for a fresh proxy of the interface; the cast only narrows
        // the Object local.
        Object create = this.retrofit.create(ReminderApi.class);
        return (ReminderApi) create;
    }
}
