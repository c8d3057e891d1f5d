/*
 * Turns the Retrofit bound under the EitherRetrofit qualifier into an AccountApi: the constructor
 * stores that Retrofit, and each get() call has it create an AccountApi implementation.
 */
package io.ralravio.core.network.di.api;

import io.ralravio.core.di.EitherRetrofit;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Retrofit;

import unnamed.AccountApi;

public final class ProfileApiProvider implements Provider<AccountApi> {
    private final Retrofit retrofit;

    @Inject
    public ProfileApiProvider(@EitherRetrofit Retrofit retrofit) {
        // Null guard so the provider cannot exist without a Retrofit.
        if (retrofit == null)
            throw new NullPointerException();
        this.retrofit = retrofit;
    }

    @Override
    public AccountApi get() {
        // The Object returned by create is null-checked, then cast to AccountApi, the type this
        // provider supplies.
        Object api = retrofit.create(AccountApi.class);
        if (api == null)
            throw new NullPointerException();
        return (AccountApi) api;
    }

    @EitherRetrofit
    private static void retrofitAnnotations() {
    }
}
