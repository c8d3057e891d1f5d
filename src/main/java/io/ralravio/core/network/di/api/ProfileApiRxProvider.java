/*
 * Turns the Retrofit bound under the RxRetrofit qualifier into an AccountApiRx: the constructor
 * keeps that Retrofit, and each get() call creates an AccountApiRx implementation from it.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AccountApiRx;

public final class ProfileApiRxProvider implements Provider<AccountApiRx> {
    private final Retrofit retrofit;

    @Inject
    public ProfileApiRxProvider(@RxRetrofit Retrofit retrofit) {
        // Rejects a null Retrofit at construction, so get() always has an instance.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public AccountApiRx get() {
        // create is typed as Object in this code, so a null result throws before the cast to
        // AccountApiRx.
        Object api = retrofit.create(AccountApiRx.class);
        if (api == null)
            throw new NullPointerException();
        return (AccountApiRx) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
