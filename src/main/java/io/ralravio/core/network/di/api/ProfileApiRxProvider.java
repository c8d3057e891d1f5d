package io.ralravio.core.network.di.api;

import io.ralravio.core.di.RxRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AccountApi2;

public final class ProfileApiRxProvider implements Provider<AccountApi2> {
    private final Retrofit retrofit;

    @Inject
    public ProfileApiRxProvider(@RxRetrofit Retrofit retrofit) {
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public AccountApi2 get() {
        // Every get() asks Retrofit for a new AccountApi2 implementation; the check keeps a null
        // from reaching callers.
        Object api = retrofit.create(AccountApi2.class);
        if (api == null)
            throw new NullPointerException();
        return (AccountApi2) api;
    }

    @RxRetrofit
    private static void retrofitAnnotations() {
    }
}
