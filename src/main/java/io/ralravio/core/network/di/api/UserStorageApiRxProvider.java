/*
 * Supplies UserStorageApiRx implementations built by the Retrofit instance injected under the
 * RxRetrofit qualifier.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.UserStorageApiRx;

public final class UserStorageApiRxProvider implements Provider<UserStorageApiRx> {
    private final Retrofit retrofit;

    @RxRetrofit
    private static void getRetrofit$annotations() {
    }

    @Inject
    public UserStorageApiRxProvider(@RxRetrofit Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public UserStorageApiRx get() {
        // Every get call creates a new proxy; the cast narrows the Object local to the interface
        // type.
        Object create = this.retrofit.create(UserStorageApiRx.class);
        return (UserStorageApiRx) create;
    }
}
