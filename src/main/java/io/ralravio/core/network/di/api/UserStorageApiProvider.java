/*
 * Supplies UserStorageApi implementations built by the Retrofit instance injected under the
 * EitherRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.UserStorageApi;

public final class UserStorageApiProvider implements Provider<UserStorageApi> {
    private final Retrofit retrofit;

    @EitherRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public UserStorageApiProvider(@EitherRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public UserStorageApi get() {
        // Each get call asks Retrofit for a new proxy; the cast only narrows the Object local to
        // the interface.
        Object create = this.retrofit.create(UserStorageApi.class);
        return (UserStorageApi) create;
    }
}
